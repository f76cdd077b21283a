/*
 * Supplies Apollo with the variables of Android_getAppInfoQuery: valueMap holds only shopId, taken
 * from the query, and marshaller wraps this object in a marshaller built from it.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidGetAppInfoQueryVariablesClosure(
  val query: Android_getAppInfoQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any> = mutableMapOf(
      "shopId" to query.shopId
  )

  override fun marshaller(): InputFieldMarshaller = AndroidGetAppInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(this)
}
