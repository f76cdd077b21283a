/*
 * Adapts LayoutTemplate's companion invoke to the ResponseFieldMapper interface, so the reader
 * machinery can build a LayoutTemplate by calling map with the reader for that object and getting
 * the parsed value back.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.LayoutTemplate> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.LayoutTemplate {
        return Android_getSalePageInitQuery.LayoutTemplate.invoke(responseReader)
    }
}
