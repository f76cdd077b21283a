/*
 * Serializes the query's one input variable: marshal writes shopId with writeInt under the name
 * shopId, taking it from the query held by the variables.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class ShopIdMarshaller(
  val variables: AndroidGetRetailStoreSettingsQueryVariablesClosure
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", variables.query.shopId)
  }
}
