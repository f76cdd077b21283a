/*
 * Writes a list of Work1 objects into a response. A null list writes nothing, and each element
 * becomes one writeObject call with its marshaller, or null for a null element.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetJalriRelQueryWorkContentMarshallerClosure1x1 : Function2<List<Android_getJalriRelQuery.Work1?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(`value`: List<Android_getJalriRelQuery.Work1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
