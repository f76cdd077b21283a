package com.torlanix.graphql.api.search

import e.d.a.g.t.f
import e.d.a.g.t.g

import java.io.IOException

class SearchVariablesMarshaller(
    val variables: AndroidSearchSuggestKeywordsQueryVariablesClosure
) : f {
  @Throws(IOException::class)
  override fun marshal(writer: g) {
    // The names "shopId" and "keyword" must match the keys used in valueMap.
    writer.a("shopId", variables.query.shopId)
    writer.writeString("keyword", variables.query.keyword)
  }
}
