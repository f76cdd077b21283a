package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the LayoutTemplate companion's invoke to the n mapper interface, so callers get the
 * parsed template as Any?.
 */
class AndroidSalePageExtraQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.LayoutTemplate> {
    override fun map(responseReader: q): Android_salePage_extraQuery.LayoutTemplate {
        return Android_salePage_extraQuery.LayoutTemplate.invoke(responseReader)
    }
}
