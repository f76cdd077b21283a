/*
 * Response field mapper for ShopCategory: map hands the reader to the companion invoke of
 * ShopCategory, and that method does all of the field reading.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.ShopCategory

class AndroidNununiDataQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShopCategory> {
  override fun map(responseReader: ResponseReader): ShopCategory = ShopCategory.invoke(responseReader)
}
