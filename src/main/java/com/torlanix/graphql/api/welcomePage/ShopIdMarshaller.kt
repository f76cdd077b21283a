package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g
import java.io.IOException

/**
 * Writes the query's one variable, shopId, read from the query held by the variables.
 */
class ShopIdMarshaller(
  val variables: AndroidGetRetailStoreSettingsQueryVariablesClosure
) : f {
  @Throws(IOException::class)
  public override fun marshal(writer: g) {
    writer.writeInt("shopId", variables.query.shopId)
  }
}
