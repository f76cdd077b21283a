package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g

import java.io.IOException

class SearchVariablesMarshaller(
    val variables: AndroidSearchSuggestKeywordsQueryVariablesClosure
) : f {
  @Throws(IOException::class)
  override fun marshal(writer: g) {
    // The names "shopId" and "keyword" must match the keys used in valueMap.
    writer.writeInt("shopId", variables.query.shopId)
    writer.writeString("keyword", variables.query.keyword)
  }
}
