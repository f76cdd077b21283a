/*
 * Reads one LayoutTemplate per list item in two steps. First, invoke asks the ListItemReader for a
 * nested object. Then SalePageLayoutTemplateNestedLambda builds the LayoutTemplate from it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object SalePageLayoutTemplateLambda :
    Lambda<Android_salePage_extraQuery.LayoutTemplate>(1),
    Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.LayoutTemplate> {
    override operator fun invoke(
            reader: ResponseReader.ListItemReader
    ): Android_salePage_extraQuery.LayoutTemplate {
        return reader.readObject(SalePageLayoutTemplateNestedLambda)
    }
}
