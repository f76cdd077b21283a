/*
 * Exposes the query's shopId and keyword as operation variables, both as a map and through
 * SearchVariablesMarshaller.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidSearchSuggestKeywordsQueryVariablesClosure(
    val query: Android_searchSuggestKeywordsQuery
) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller = SearchVariablesMarshaller(this)

  /**
   * A fresh map is built on each call, so editing it leaves the query unchanged.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
    it["shopId"] = query.shopId
    it["keyword"] = query.keyword
  }
}
