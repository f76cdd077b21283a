/*
 * Adapts the Fragments holder nested in LayoutTemplate to the ResponseFieldMapper interface; map
 * passes the reader straight to the companion invoke of Fragments and returns the Fragments value
 * it builds.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.LayoutTemplate.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.LayoutTemplate.Fragments {
        return Android_getSalePageInitQuery.LayoutTemplate.Fragments.invoke(responseReader)
    }
}
