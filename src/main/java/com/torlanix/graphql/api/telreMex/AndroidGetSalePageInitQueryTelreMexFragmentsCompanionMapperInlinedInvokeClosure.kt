/*
 * Adapts the Fragments holder nested in TelreMex to the ResponseFieldMapper interface; map hands
 * the reader to the companion invoke of Fragments and returns the value that invoke builds.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.TelreMex.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.TelreMex.Fragments {
        return Android_getSalePageInitQuery.TelreMex.Fragments.invoke(responseReader)
    }
}
