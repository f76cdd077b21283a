package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds a PayTypeAndShippingType by passing the reader to the companion invoke.
 */
class AndroidSearchFiltersQueryPayTypeAndShippingTypeCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.PayTypeAndShippingType> {
    override fun map(responseReader: q): Android_searchFiltersQuery.PayTypeAndShippingType = Android_searchFiltersQuery.PayTypeAndShippingType.invoke(responseReader)
}
