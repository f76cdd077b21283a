/*
 * Stateless singleton Function1 that parses the PayTypeAndShippingTypeListResponse fragment from a
 * ResponseReader by handing the reader to that fragment's own invoke.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.PayTypeAndShippingTypeListResponse
import com.apollographql.apollo.api.internal.ResponseReader

object  AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionInvokePayTypeAndShippingTypeListResponseClosure1x1: Function1<ResponseReader, PayTypeAndShippingTypeListResponse> {
    override fun invoke(reader: ResponseReader): PayTypeAndShippingTypeListResponse = PayTypeAndShippingTypeListResponse.invoke(reader)
}
