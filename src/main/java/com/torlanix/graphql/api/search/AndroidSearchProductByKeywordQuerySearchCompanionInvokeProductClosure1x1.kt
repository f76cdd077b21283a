/*
 * Singleton Function1 form of Product.invoke, for code wanting a reader-to-value lambda instead of
 * a ResponseFieldMapper.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSearchProductByKeywordQuerySearchCompanionInvokeProductClosure1x1 : Function1<ResponseReader, Android_searchProductByKeywordQuery.Product> {
  override fun invoke(reader: ResponseReader) = Android_searchProductByKeywordQuery.Product.invoke(reader)
}
