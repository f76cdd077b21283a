/*
 * Writes a nullable list of Work values item by item through a ListItemWriter, each element
 * through its own marshaller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work

object AndroidGetIxroRixListQueryWorkContentMarshallerClosure1x1 :
    Function2<List<Work?>?, ListItemWriter, Unit> {

    override operator fun invoke(
        value: List<Work?>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes nothing; a null element still passes a null marshaller, so [w1, null,
        // w2] makes three writeObject calls.
        if (value != null) {
            for (value_ in value) {
                listItemWriter.writeObject(value_?.marshaller())
            }
        }
    }
}
