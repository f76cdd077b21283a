package com.torlanix.graphql.api.search

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds the PayTypeAndShippingType fragments by passing the reader to the companion invoke.
 */
class AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.PayTypeAndShippingType.Fragments> {
    override fun map(responseReader: q): Android_searchFiltersQuery.PayTypeAndShippingType.Fragments = Android_searchFiltersQuery.PayTypeAndShippingType.Fragments.invoke(responseReader)
}
