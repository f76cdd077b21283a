/*
 * Exposes the query's single shopId variable in two forms: as a map and through a marshaller that
 * writes it.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class BrandIdentityQueryVariablesClosure(
  private val query: BrandIdentityQuery
) : Operation.Variables() {
  /**
   * Reads shopId from the query when called, so this map and the marshaller must keep the same
   * key.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("shopId" to query.shopId)

  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeInt("shopId", query.shopId)
  }
}
