/*
 * Adapts Android_searchProductByKeywordQuery.Data.invoke to Apollo's ResponseFieldMapper
 * interface, giving a mapper that reads the query's Data value from a ResponseReader.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchProductByKeywordQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Data = Android_searchProductByKeywordQuery.Data.invoke(
      responseReader)
}
