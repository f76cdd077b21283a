/*
 * Reads one promotion list element by asking the list item reader for a nested object, which
 * PromotionListReader turns into a PromotionList.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokePromotionListClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getSalePageInit_v2Query.PromotionList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSalePageInit_v2Query.PromotionList = reader.readObject(PromotionListReader)
}
