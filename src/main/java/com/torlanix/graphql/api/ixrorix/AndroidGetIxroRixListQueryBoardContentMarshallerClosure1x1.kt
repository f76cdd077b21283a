/*
 * Writes a nullable list of Board values item by item through a ListItemWriter, using each Board's
 * own marshaller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board

object AndroidGetIxroRixListQueryBoardContentMarshallerClosure1x1 :
    Function2<List<Board?>?, ListItemWriter, Unit> {

    override operator fun invoke(
        value: List<Board?>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes nothing; a null element still gets a writeObject call with a null
        // marshaller, so [b1, null] makes two calls.
        if (value != null) {
            for (value_ in value) {
                listItemWriter.writeObject(value_?.marshaller())
            }
        }
    }
}
