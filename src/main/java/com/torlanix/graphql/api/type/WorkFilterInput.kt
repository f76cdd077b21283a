/*
 * Turns one work filter into a GraphQL input object, always writing key, data and type.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class WorkFilterInput(
    val key: String,
    val `data`: List<String>,
    val type: WorkFilterType
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("key", this@WorkFilterInput.key)
        // Items are written in list order; an empty list gives an empty array.
        writer.writeList("data") { listItemWriter ->
            this@WorkFilterInput.`data`.forEach { value ->
                listItemWriter.writeString(value)
            }
        }
        // The raw value, such as "Range", is sent rather than the constant name RANGE.
        writer.writeString("type", this@WorkFilterInput.type.rawValue)
    }
}
