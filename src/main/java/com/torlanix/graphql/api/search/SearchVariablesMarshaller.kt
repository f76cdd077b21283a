/*
 * Writes the query's variables to an input field writer, reading shopId and keyword from the query
 * each time marshal runs.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class SearchVariablesMarshaller(
    val variables: AndroidSearchSuggestKeywordsQueryVariablesClosure
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // These names match the keys in valueMap, so both views of the variables agree.
    writer.writeInt("shopId", variables.query.shopId)
    writer.writeString("keyword", variables.query.keyword)
  }
}
