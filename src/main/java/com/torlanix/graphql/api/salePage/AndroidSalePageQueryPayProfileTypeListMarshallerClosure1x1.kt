/*
 * Writes a list of strings item by item to the list writer.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each string entry of the list.
object AndroidSalePageQueryPayProfileTypeListMarshallerClosure1x1 :
    (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {

    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Nothing is written for a null list; null strings pass through unchanged.
        list?.forEach { item ->
            listItemWriter.writeString(item)
        }
    }
}
