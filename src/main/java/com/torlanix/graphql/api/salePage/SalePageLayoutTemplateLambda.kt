package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object SalePageLayoutTemplateLambda :
    r<Android_salePage_extraQuery.LayoutTemplate>(1),
    l<q.a, Android_salePage_extraQuery.LayoutTemplate> {
    override operator fun invoke(
            reader: q.a
    ): Android_salePage_extraQuery.LayoutTemplate {
        // Each layout template is read as a nested object via SalePageLayoutTemplateNestedLambda.
        return reader.b(SalePageLayoutTemplateNestedLambda)
    }
}
