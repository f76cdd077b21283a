/*
 * Writes a nullable list of NotKeyPropertyList entries as objects through their own marshallers;
 * it is the write-side counterpart of SubInfoNotKeyPropertyListLambda.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2
import kotlin.jvm.internal.Lambda

object SubInfoMarshaller : Lambda<Unit>(2),
    Function2<List<Android_salePage_extraQuery.NotKeyPropertyList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.NotKeyPropertyList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list means no writes; a null entry is written as writeObject(null).
        items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
