/*
 * Response field mapper for ProductList: map hands the reader to the companion invoke of
 * ProductList, and that method does all of the field reading.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.ProductList

class AndroidNununiDataQueryProductListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ProductList> {
  override fun map(responseReader: ResponseReader): ProductList = ProductList.invoke(responseReader)
}
