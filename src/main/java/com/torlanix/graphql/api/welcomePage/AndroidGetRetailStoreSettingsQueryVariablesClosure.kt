/*
 * Supplies the query's variables: valueMap exposes shopId by name, and marshaller hands the same
 * value to ShopIdMarshaller for serialization.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidGetRetailStoreSettingsQueryVariablesClosure(
  public val query: Android_getRetailStoreSettingsQuery
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val map: MutableMap<String, Any?> = LinkedHashMap()
    map.put("shopId", query.shopId)
    return map
  }

  /**
   * Builds a new marshaller on each call, which reads shopId from the query only when it writes.
   */
  public override fun marshaller(): InputFieldMarshaller = ShopIdMarshaller(this)
}
