/*
 * Adapts LayoutTemplate.invoke to ResponseFieldMapper, letting callers that expect a mapper build
 * one LayoutTemplate from the fields the given response reader exposes.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryLayoutTemplateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.LayoutTemplate> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.LayoutTemplate = Android_getSalePageInit_v2Query.LayoutTemplate.invoke(responseReader)
}
