/*
 * Writes a nullable list of LayoutTemplate entries as objects, each through its own marshaller; it
 * is the write-side counterpart of SalePageLayoutTemplateLambda.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2
import kotlin.jvm.internal.Lambda

object SalePageMarshaller : Lambda<Unit>(2),
    Function2<List<Android_salePage_extraQuery.LayoutTemplate?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.LayoutTemplate?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null entry still calls writeObject, passing null.
        items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
