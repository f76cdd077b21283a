package com.torlanix.graphql.api.search

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds a PayTypeAndShippingType by passing the reader to the companion invoke.
 */
class AndroidSearchFiltersQueryPayTypeAndShippingTypeCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.PayTypeAndShippingType> {
    override fun map(responseReader: q): Android_searchFiltersQuery.PayTypeAndShippingType = Android_searchFiltersQuery.PayTypeAndShippingType.invoke(responseReader)
}
