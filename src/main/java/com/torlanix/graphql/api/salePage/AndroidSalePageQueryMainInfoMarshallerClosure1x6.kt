/*
 * Writes a list of strings item by item to the list writer.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each string entry of the list.
object AndroidSalePageQueryMainInfoMarshallerClosure1x6 :
    (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {

    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; null strings are passed on as they are.
        list?.forEach { item ->
            listItemWriter.writeString(item)
        }
    }
}
