/*
 * Writes each Work in a list to a response list writer through that Work's own marshaller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetIxroRixAndFilterQueryWorkContentMarshallerClosure1x1 :
    Function2<List<Android_getIxroRixAndFilterQuery.Work?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(
        list: List<Android_getIxroRixAndFilterQuery.Work?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, and a null element is written as a null object.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
