/*
 * Maps one GraphQL fragment response to Kotlin data classes and back: a root object holding lists
 * of payment and shipping types, each with a type name, a definition and a description. Each class
 * keeps a RESPONSE_FIELDS array in its companion, and both its reader and its marshaller use that
 * array by index. The root invoke reads its two lists and passes each item to the nested class's
 * invoke. The root marshaller does the reverse, calling each item's own marshaller. Field order in
 * RESPONSE_FIELDS, invoke and marshal must stay in step, because index 0, 1 and 2 mean the same
 * field in all three.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class PayTypeAndShippingTypeListResponse(
    val __typename: String = "PayTypeAndShippingTypeListResponse",
    val payTypes: List<PayType>,
    val shippingTypes: List<ShippingType>
) {
    /**
     * Holds one payment type entry; typeDef and typeDesc may be null, matching their optional flag
     * set to true in RESPONSE_FIELDS.
     */
    data class PayType(
        val __typename: String = "PayTypeForSearch",
        val typeDef: String?,
        val typeDesc: String?
    ) {
        /**
         * Writes the three fields under the same indices that invoke reads, so a read-then-write
         * round trip keeps each value in its field.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@PayType.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@PayType.typeDef)
                writer.writeString(RESPONSE_FIELDS[2], this@PayType.typeDesc)
            }
        }

        companion object {
            /**
             * Wraps invoke as a mapper, so callers that need a ResponseFieldMapper can build a
             * PayType from a reader.
             */
            fun Mapper(): ResponseFieldMapper<PayType> = ResponseFieldMapper { byReader -> invoke(byReader) }

            /**
             * The fourth argument is the optional flag: __typename is required, while typeDef and
             * typeDesc are optional, which matches their nullable types.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString( "typeDef", "typeDef", emptyMap(), true, emptyList()), ResponseField.forString( "typeDesc", "typeDesc", emptyMap(), true, emptyList()))

            operator fun invoke(reader: ResponseReader): PayType {
                // A null __typename throws NullPointerException here, since the field is declared
                // required.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val typeDef: String? = reader.readString(RESPONSE_FIELDS[1])
                val typeDesc: String? = reader.readString(RESPONSE_FIELDS[2])
                return PayType(
                    __typename = __typename, 
                    typeDef = typeDef, 
                    typeDesc = typeDesc
                )
            }
        }
    }

    /**
     * Has the same layout and read/write contract as PayType, with its own RESPONSE_FIELDS array
     * and a different default __typename.
     */
    data class ShippingType(
        val __typename: String = "ShippingTypeForSearch",
        val typeDef: String?,
        val typeDesc: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@ShippingType.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@ShippingType.typeDef)
                writer.writeString(RESPONSE_FIELDS[2], this@ShippingType.typeDesc)
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<ShippingType> = ResponseFieldMapper { byReader -> invoke(byReader) }

            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString( "typeDef", "typeDef", emptyMap(), true, emptyList()), ResponseField.forString( "typeDesc", "typeDesc", emptyMap(), true, emptyList()))

            operator fun invoke(reader: ResponseReader): ShippingType {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val typeDef: String? = reader.readString(RESPONSE_FIELDS[1])
                val typeDesc: String? = reader.readString(RESPONSE_FIELDS[2])
                return ShippingType(
                    __typename = __typename, 
                    typeDef = typeDef, 
                    typeDesc = typeDesc
                )
            }
        }
    }

    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], this@PayTypeAndShippingTypeListResponse.__typename)
            // Writes each list entry as a nested object through that entry's own marshaller, so
            // the item's RESPONSE_FIELDS decide its field layout.
            writer.writeList(RESPONSE_FIELDS[1], this@PayTypeAndShippingTypeListResponse.payTypes) { value, listItemWriter -> value?.forEach{ listItemWriter.writeObject(it.marshaller()) } }
            writer.writeList(RESPONSE_FIELDS[2], this@PayTypeAndShippingTypeListResponse.shippingTypes) { value, listItemWriter -> value?.forEach{ listItemWriter.writeObject(it.marshaller()) } }
        }
    }

    companion object {
        fun Mapper(): ResponseFieldMapper<PayTypeAndShippingTypeListResponse> = ResponseFieldMapper { byReader -> invoke(byReader) }

        /**
         * GraphQL text of the fragment; its selections match the fields that RESPONSE_FIELDS and
         * the nested classes read.
         */
        val FRAGMENT_DEFINITION: String = "fragment PayTypeAndShippingTypeListResponse on PayTypeAndShippingTypeListResponse {\n"+
        "  __typename\n"+
        "  payTypes {\n"+
        "    __typename\n"+
        "    typeDef\n"+
        "    typeDesc\n"+
        "  }\n"+
        "  shippingTypes {\n"+
        "    __typename\n"+
        "    typeDef\n"+
        "    typeDesc\n"+
        "  }\n"+
        "}"

        /**
         * Both lists are declared required, so the reader below rejects a null list instead of
         * defaulting to empty.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forList( "payTypes", "payTypes", emptyMap(), false, emptyList()), ResponseField.forList( "shippingTypes", "shippingTypes", emptyMap(), false, emptyList()))

        operator fun invoke(reader: ResponseReader): PayTypeAndShippingTypeListResponse {
            val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
            // Each list item is read as an object through PayType.invoke. A null list, or a null
            // element inside it, makes a !! throw NullPointerException, while an empty list comes
            // back as an empty List.
            val payTypes: List<PayType> = reader.readList(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject { reader -> PayType.invoke(reader) } }!!.map { it!! }
            // Uses the same rule as payTypes: a null list or null entry throws, and an empty list
            // passes through unchanged.
            val shippingTypes: List<ShippingType> = reader.readList(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject { reader -> ShippingType.invoke(reader) } }!!.map { it!! }
            return PayTypeAndShippingTypeListResponse(
                __typename = __typename, 
                payTypes = payTypes, 
                shippingTypes = shippingTypes
            )
        }
    }
}
