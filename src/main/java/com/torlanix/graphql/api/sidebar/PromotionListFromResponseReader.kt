/*
 * Builds a PromotionList from a reader by calling its companion invoke directly.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object PromotionListFromResponseReader : Function1<ResponseReader, Android_getSidebarQuery.PromotionList> {
    override fun invoke(reader: ResponseReader) = Android_getSidebarQuery.PromotionList.invoke(reader)
}
