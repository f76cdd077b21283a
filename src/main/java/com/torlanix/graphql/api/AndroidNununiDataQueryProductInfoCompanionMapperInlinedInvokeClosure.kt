/*
 * Response field mapper for ProductInfo: map hands the reader to the companion invoke of
 * ProductInfo, and that method does all of the field reading.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.ProductInfo

class AndroidNununiDataQueryProductInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ProductInfo> {
  override fun map(responseReader: ResponseReader): ProductInfo = ProductInfo.invoke(responseReader)
}
