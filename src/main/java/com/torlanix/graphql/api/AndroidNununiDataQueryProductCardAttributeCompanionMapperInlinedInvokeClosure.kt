/*
 * Response field mapper for ProductCardAttribute: map passes the reader to the companion invoke of
 * ProductCardAttribute, so that method alone decides which fields are read and how.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.ProductCardAttribute

class AndroidNununiDataQueryProductCardAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ProductCardAttribute> {
  override fun map(responseReader: ResponseReader): ProductCardAttribute =
      ProductCardAttribute.invoke(responseReader)
}
