/*
 * Adapts LayoutTemplate.Fragments.invoke to ResponseFieldMapper, so the fragment data nested under
 * a layout template can be built from the given response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.LayoutTemplate.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.LayoutTemplate.Fragments = Android_getSalePageInit_v2Query.LayoutTemplate.Fragments.invoke(responseReader)
}
