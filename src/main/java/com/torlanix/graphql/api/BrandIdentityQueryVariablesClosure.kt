package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation as k
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f

class BrandIdentityQueryVariablesClosure(
  private val query: BrandIdentityQuery
) : k.Variables() {
  /**
   * Map and marshaller both carry only "shopId"; keep the key names identical.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("shopId" to query.shopId)

  override fun marshaller(): f = f {
    it.writeInt("shopId", query.shopId)
  }
}
