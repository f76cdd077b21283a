/*
 * Writes a nullable list of nullable strings, one item at a time, through a ListItemWriter.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2
import kotlin.jvm.internal.Lambda

object NotKeyPropertyListMarshaller : Lambda<Unit>(2), Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; null elements still go to writeString in order, e.g. ["a",
        // null] makes two calls.
        items?.forEach { listItemWriter.writeString(it) }
    }
}
