/*
 * Adapts PromotionList.invoke to ResponseFieldMapper; map does no reading of its own and returns
 * whatever PromotionList.invoke builds from the reader.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryPromotionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.PromotionList> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.PromotionList = Android_getSalePageInit_v2Query.PromotionList.invoke(responseReader)
}
