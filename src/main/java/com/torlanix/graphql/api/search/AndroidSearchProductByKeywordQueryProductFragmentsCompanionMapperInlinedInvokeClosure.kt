/*
 * Adapts Product.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the mapper hands
 * the reader straight through and returns whatever Fragments value that call builds.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchProductByKeywordQueryProductFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Product.Fragments> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Product.Fragments = Android_searchProductByKeywordQuery.Product.Fragments.invoke(
      responseReader)
}
