/*
 * Adapts Android_searchProductByKeywordQuery.Product.invoke to Apollo's ResponseFieldMapper
 * interface, so a reader positioned on a product object yields a Product.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchProductByKeywordQueryProductCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Product> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Product = Android_searchProductByKeywordQuery.Product.invoke(
      responseReader)
}
