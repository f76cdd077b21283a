/*
 * Stateless singleton Function1 that parses one PayTypeAndShippingType object from a
 * ResponseReader by delegating to its invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

object  AndroidSearchFiltersQuerySearchCompanionInvokePayTypeAndShippingTypeClosure1x1: Function1<ResponseReader, Android_searchFiltersQuery.PayTypeAndShippingType> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType =
            Android_searchFiltersQuery.PayTypeAndShippingType.invoke(reader)
}
