/*
 * Adapts Android_searchProductByKeywordQuery.Search.invoke to Apollo's ResponseFieldMapper
 * interface; each map call hands the reader straight through, so parsing rules live in
 * Search.invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchProductByKeywordQuerySearchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Search> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Search = Android_searchProductByKeywordQuery.Search.invoke(
      responseReader)
}
