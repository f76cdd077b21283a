package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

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
