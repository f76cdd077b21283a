package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader as q

object  AndroidSearchFiltersQuerySearchCompanionInvokePayTypeAndShippingTypeClosure1x1: Function1<q, Android_searchFiltersQuery.PayTypeAndShippingType> {
    /**
     * Function form of the PayTypeAndShippingType reader, taking the reader and returning that
     * type.
     */
    override fun invoke(reader: q): Android_searchFiltersQuery.PayTypeAndShippingType =
            Android_searchFiltersQuery.PayTypeAndShippingType.invoke(reader)
}
