package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the LayoutTemplate companion's invoke to the ResponseFieldMapper interface, so callers get the
 * parsed template as Any?.
 */
class AndroidSalePageExtraQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.LayoutTemplate> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.LayoutTemplate {
        return Android_salePage_extraQuery.LayoutTemplate.invoke(responseReader)
    }
}
