/*
 * Second step of a LayoutTemplate list-item read: given the nested ResponseReader from readObject,
 * it returns LayoutTemplate.invoke applied to it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Passed to reader.readObject by SalePageLayoutTemplateLambda; one instance serves every list item.
 */
internal object SalePageLayoutTemplateNestedLambda :
    Lambda<Android_salePage_extraQuery.LayoutTemplate>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.LayoutTemplate> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.LayoutTemplate {
        // SalePageMarshaller writes these items back out, calling each LayoutTemplate's
        // marshaller.
        return Android_salePage_extraQuery.LayoutTemplate.invoke(reader)
    }
}
