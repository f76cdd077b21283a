package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.f
import e.d.a.g.t.g
import java.io.IOException

/**
 * Writes the query's one variable, shopId, read from the query held by the variables.
 */
class ShopIdMarshaller(
  val variables: AndroidGetRetailStoreSettingsQueryVariablesClosure
) : f {
  @Throws(IOException::class)
  public override fun marshal(writer: g) {
    writer.a("shopId", variables.query.shopId)
  }
}
