/*
 * Builds the query's variables as a name-to-value map and hands serialization to
 * QueryVariablesMarshaller, both reading the wrapped query's current values.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidSearchProductByKeywordQueryVariablesClosure(val query: Android_searchProductByKeywordQuery) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    put("shopId", query.shopId)
    put("keyword", query.keyword)
    // Only defined optional inputs are put, so unset ones are absent rather than null.
    if (query.queryOpts.defined) {
      put("queryOpts", query.queryOpts.value)
    }
    if (query.pagingOpts.defined) {
      put("pagingOpts", query.pagingOpts.value)
    }
  }

  override fun marshaller(): InputFieldMarshaller = QueryVariablesMarshaller(this)
}
