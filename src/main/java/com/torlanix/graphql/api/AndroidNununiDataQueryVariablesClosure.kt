/*
 * Supplies Apollo with the variables of Android_nununiDataQuery: valueMap reads shopId,
 * nununiInput and isLoadProductInfo from the query, and marshaller wraps this object so that the
 * same three values can be written out.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidNununiDataQueryVariablesClosure(
  val query: Android_nununiDataQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any> = mapOf(
      "shopId" to query.shopId,
      "nununiInput" to query.nununiInput,
      "isLoadProductInfo" to query.isLoadProductInfo
  )

  override fun marshaller(): InputFieldMarshaller = Android_nununiDataQueryVariablesMarshaller(this)
}
