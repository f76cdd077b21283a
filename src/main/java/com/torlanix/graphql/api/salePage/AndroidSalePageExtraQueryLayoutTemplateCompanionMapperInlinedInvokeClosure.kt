package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the LayoutTemplate companion's invoke to the n mapper interface, so callers get the
 * parsed template as Any?.
 */
class AndroidSalePageExtraQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.LayoutTemplate.invoke(responseReader)
    }
}
