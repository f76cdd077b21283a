package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds the PayTypeAndShippingType fragments by passing the reader to the companion invoke.
 */
class AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.PayTypeAndShippingType.Fragments> {
    override fun map(responseReader: q): Android_searchFiltersQuery.PayTypeAndShippingType.Fragments = Android_searchFiltersQuery.PayTypeAndShippingType.Fragments.invoke(responseReader)
}
