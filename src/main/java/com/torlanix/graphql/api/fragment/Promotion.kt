/*
 * Converts the Promotion GraphQL fragment between response data and an immutable data class. The
 * companion invoke reads each field by its position in RESPONSE_FIELDS, marshaller writes the same
 * fields back in the same order, and Mapper exposes invoke as a ResponseFieldMapper. endTime and
 * startTime are read and written through the TIMESTAMP custom type rather than as plain strings.
 */
package com.torlanix.graphql.api.fragment

import app.json.Timestamp
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType

data class Promotion(
    val __typename: String = "Promotion",
    val description: String?,
    val endTime: Timestamp?,
    val id: Int,
    val name: String?,
    val promotionConditionDiscountType: String?,
    val promotionConditionType: String?,
    val rules: List<String>?,
    val startTime: Timestamp?
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], description)
            // The cast is needed because writeCustom takes a CustomTypeField; index 2 is built
            // with forCustomType, so the cast holds only while the array order is kept.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
            writer.writeInt(RESPONSE_FIELDS[3], id)
            writer.writeString(RESPONSE_FIELDS[4], name)
            writer.writeString(RESPONSE_FIELDS[5], promotionConditionDiscountType)
            writer.writeString(RESPONSE_FIELDS[6], promotionConditionType)
            // Each rule is written as one string item; the safe call means a null rules list
            // writes no items here.
            writer.writeList(RESPONSE_FIELDS[7], rules) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeString(it)
                }
            }
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, startTime)
        }
    }

    companion object {
        // language=GraphQL
        val FRAGMENT_DEFINITION: String =
            """fragment Promotion on Promotion {
                |  __typename
                |  description
                |  endTime
                |  id
                |  name
                |  promotionConditionDiscountType
                |  promotionConditionType
                |  rules
                |  startTime
                |}""".trimMargin()

        /**
         * Positions matter, because marshaller and invoke address fields by index, so inserting or
         * reordering an entry shifts every later field. Only __typename and id are declared
         * non-null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString( "description", "description", emptyMap(), true, emptyList()),
            ResponseField.forCustomType("endTime", "endTime", emptyMap(), true, CustomType.TIMESTAMP, emptyList()),
            ResponseField.forInt( "id", "id", emptyMap(), false, emptyList()),
            ResponseField.forString( "name", "name", emptyMap(), true, emptyList()),
            ResponseField.forString( "promotionConditionDiscountType", "promotionConditionDiscountType", emptyMap(), true, emptyList()),
            ResponseField.forString( "promotionConditionType", "promotionConditionType", emptyMap(), true, emptyList()),
            ResponseField.forList( "rules", "rules", emptyMap(), true, emptyList()),
            ResponseField.forCustomType("startTime", "startTime", emptyMap(), true, CustomType.TIMESTAMP, emptyList()))

        /**
         * The !! on __typename and id throws if the response omits them. Rules are read as strings
         * and each entry is asserted non-null, so a list that contains a null throws while a null
         * list stays null.
         */
        operator fun invoke(reader: ResponseReader) = Promotion(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            description = reader.readString(RESPONSE_FIELDS[1]),
            endTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            id = reader.readInt(RESPONSE_FIELDS[3])!!,
            name = reader.readString(RESPONSE_FIELDS[4]),
            promotionConditionDiscountType = reader.readString(RESPONSE_FIELDS[5]),
            promotionConditionType = reader.readString(RESPONSE_FIELDS[6]),
            rules = reader.readList(RESPONSE_FIELDS[7]) { reader -> reader.readString() }?.map { it!! },
            startTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
        )

        /**
         * Lets callers obtain a mapper that defers to the companion invoke above.
         */
        fun Mapper(): ResponseFieldMapper<Promotion> {
            return ResponseFieldMapper { reader -> this@Companion.invoke(reader) }
        }
    }
}
