/*
 * Builds one PromotionList from a response reader by forwarding to PromotionList.invoke; list item
 * readers hand it to readObject.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

object PromotionListReader : Function1<ResponseReader, Android_getSalePageInit_v2Query.PromotionList> {
    override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.PromotionList = Android_getSalePageInit_v2Query.PromotionList.invoke(reader)
}
