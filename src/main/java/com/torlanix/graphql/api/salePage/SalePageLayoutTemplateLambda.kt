package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object SalePageLayoutTemplateLambda :
    r<Android_salePage_extraQuery.LayoutTemplate>(1),
    l<q.ListItemReader, Android_salePage_extraQuery.LayoutTemplate> {
    override operator fun invoke(
            reader: q.ListItemReader
    ): Android_salePage_extraQuery.LayoutTemplate {
        // Each layout template is read as a nested object via SalePageLayoutTemplateNestedLambda.
        return reader.readObject(SalePageLayoutTemplateNestedLambda)
    }
}
