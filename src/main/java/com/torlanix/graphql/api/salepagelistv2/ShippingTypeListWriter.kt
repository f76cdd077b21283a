/*
 * Writes a list of strings as input list items, with one writeString call per element in list
 * order, and writes no items for an empty list.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.InputFieldWriter

class ShippingTypeListWriter(private val value: List<String>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        value.forEach { it ->
            listItemWriter.writeString(it)
        }
    }
}
