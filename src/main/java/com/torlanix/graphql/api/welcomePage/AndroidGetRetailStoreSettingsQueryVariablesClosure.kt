package com.torlanix.graphql.api.welcomePage

import e.d.a.g.k
import e.d.a.g.t.f

/**
 * Exposes the query's variables, which consist only of shopId.
 */
class AndroidGetRetailStoreSettingsQueryVariablesClosure(
  public val query: Android_getRetailStoreSettingsQuery
) : k.b() {
  public override fun valueMap(): Map<String, Any?> {
    // LinkedHashMap keeps insertion order, so the variables stay in declared order.
    val map: MutableMap<String, Any?> = LinkedHashMap()
    map.put("shopId", query.shopId)
    return map
  }

  public override fun marshaller(): f = ShopIdMarshaller(this)
}
