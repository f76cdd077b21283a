package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

/**
 * Passed to reader.b by SalePageLayoutTemplateLambda; one instance serves every list item.
 */
internal object SalePageLayoutTemplateNestedLambda :
    r<Android_salePage_extraQuery.LayoutTemplate>(1),
    l<q, Android_salePage_extraQuery.LayoutTemplate> {
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.LayoutTemplate {
        return Android_salePage_extraQuery.LayoutTemplate.invoke(reader)
    }
}
