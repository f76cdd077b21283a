/*
 * Forwards a response reader to Promotion.invoke, giving a function value that reads the Promotion
 * fragment.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.Promotion

object AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionInvokePromotionClosure1x1 : Function1<ResponseReader, Promotion> {
    override fun invoke(reader: ResponseReader): Promotion = Promotion.invoke(reader)
}
