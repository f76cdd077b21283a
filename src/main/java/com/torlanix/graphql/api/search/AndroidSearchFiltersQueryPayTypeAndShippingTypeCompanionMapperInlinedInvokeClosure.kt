/*
 * Fits PayTypeAndShippingType.invoke into the ResponseFieldMapper interface, so one
 * pay-type-and-shipping-type object is parsed from the reader by a single delegated call.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchFiltersQueryPayTypeAndShippingTypeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.PayTypeAndShippingType> {
    override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType = Android_searchFiltersQuery.PayTypeAndShippingType.invoke(responseReader)
}
