/*
 * Exposes the query's variables to Apollo: valueMap gives shopId by name, and marshaller returns a
 * marshaller that writes the same value from this object's query.
 */
package com.torlanix.graphql.api.infoModule

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.LinkedHashMap

class InfoModuleRecommendQueryVariablesClosure(
    val query: InfoModuleRecommendQuery
) : Operation.Variables() {

  public override fun valueMap(): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    map["shopId"] = query.shopId
    return map
  }

  public override fun marshaller(): InputFieldMarshaller =
      InfoModuleRecommendQueryVariablesMarshaller(this)
}
