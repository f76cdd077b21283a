/*
 * Maps the PriceRangeFromSearch GraphQL fragment to and from a data class. RESPONSE_FIELDS fixes
 * one field order that reading and writing share. The companion invoke builds an instance from a
 * ResponseReader, marshaller writes it back, and Mapper wraps invoke for the library.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PriceRangeFromSearch(
    val __typename: String = "PriceRangeFromSearch",
    val min: Double?,
    val max: Double?
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], min)
            writer.writeDouble(RESPONSE_FIELDS[2], max)
        }
    }

    companion object {
        // language=GraphQL
        val FRAGMENT_DEFINITION: String =
            """fragment PriceRangeFromSearch on PriceRangeFromSearch {
                |  __typename
                |  min
                |  max
                |}""".trimMargin()

        /**
         * Indexes here must match those used in marshaller and invoke, since both address fields
         * by position; only __typename is declared non-null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forDouble( "min", "min", emptyMap(), true, emptyList()),
            ResponseField.forDouble( "max", "max", emptyMap(), true, emptyList()))

        /**
         * The !! throws if __typename comes back null, because that field is declared required;
         * min and max simply stay null when absent.
         */
        operator fun invoke(reader: ResponseReader) = PriceRangeFromSearch(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            min = reader.readDouble(RESPONSE_FIELDS[1]),
            max = reader.readDouble(RESPONSE_FIELDS[2])
        )

        /**
         * Gives callers a ResponseFieldMapper that defers to the companion invoke above.
         */
        fun Mapper(): ResponseFieldMapper<PriceRangeFromSearch> {
            return ResponseFieldMapper { reader -> this@Companion.invoke(reader) }
        }
    }
}
