/*
 * Exposes PayTypeAndShippingType.Fragments.invoke as a ResponseFieldMapper; map passes the reader
 * through unchanged and returns the fragments holder parsed from it, keeping no state between
 * calls.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.PayTypeAndShippingType.Fragments> {
    override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType.Fragments = Android_searchFiltersQuery.PayTypeAndShippingType.Fragments.invoke(responseReader)
}
