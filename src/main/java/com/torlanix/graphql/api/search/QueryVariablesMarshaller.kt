/*
 * Serializes the query's variables into an InputFieldWriter, mirroring valueMap's order and
 * defined-checks for the two optional inputs.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class QueryVariablesMarshaller(
  private val variables: AndroidSearchProductByKeywordQueryVariablesClosure
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", variables.query.shopId)
    writer.writeString("keyword", variables.query.keyword)
    if (variables.query.queryOpts.defined) {
      // Nested inputs serialize through their own marshaller; a defined option holding null passes
      // null to writeObject.
      writer.writeObject("queryOpts", variables.query.queryOpts.value?.marshaller())
    }
    if (variables.query.pagingOpts.defined) {
      writer.writeObject("pagingOpts", variables.query.pagingOpts.value?.marshaller())
    }
  }
}
