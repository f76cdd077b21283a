/*
 * Writes the one variable, shopId, as an integer under the same key valueMap uses, reading it
 * through the variables object's query.
 */
package com.torlanix.graphql.api.infoModule

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class InfoModuleRecommendQueryVariablesMarshaller(
    private val variables: InfoModuleRecommendQueryVariablesClosure
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", variables.query.shopId)
  }
}
