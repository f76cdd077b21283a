/*
 * Adapts ShopCategory.invoke to ResponseFieldMapper; map does no reading of its own and returns
 * whatever ShopCategory.invoke builds from the given reader.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.ShopCategory> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.ShopCategory = Android_getSalePageInit_v2Query.ShopCategory.invoke(responseReader)
}
