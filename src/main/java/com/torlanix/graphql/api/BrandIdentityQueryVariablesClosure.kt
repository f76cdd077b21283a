package com.torlanix.graphql.api

import e.d.a.g.k
import e.d.a.g.t.f

class BrandIdentityQueryVariablesClosure(
  private val query: BrandIdentityQuery
) : k.b() {
  /**
   * Map and marshaller both carry only "shopId"; keep the key names identical.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("shopId" to query.shopId)

  override fun marshaller(): f = f {
    it.a("shopId", query.shopId)
  }
}
