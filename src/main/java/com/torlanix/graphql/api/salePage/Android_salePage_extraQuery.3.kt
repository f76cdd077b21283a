package com.torlanix.graphql.api.salePage

import app.json.Timestamp
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.torlanix.graphql.api.type.CustomType

class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    companion object

    /**
     * Response model for one promotion entry; every field except __typename is nullable because
     * its ResponseField is declared optional.
     */
    data class Promotion(
        val __typename: String = "PromotionListResult",
        val promotionId: Int?,
        val name: String?,
        val isPromotionEngine: Boolean?,
        val typeDef: String?,
        val targetRegionTypeDef: String?,
        val discountTypeDef: String?,
        val startDateTime: Timestamp?,
        val endDateTime: Timestamp?,
        val salePagePromotionLabel: String?,
        val promotionTargetMemberTierList: List<PromotionTargetMemberTierList?>?
    ) {
        /**
         * Writes fields in the same index order as RESPONSE_FIELDS, so adding or reordering a
         * field means updating this, invoke() and the array together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Promotion.promotionId)
            writer.writeString(RESPONSE_FIELDS[2], this@Promotion.name)
            writer.writeBoolean(RESPONSE_FIELDS[3], this@Promotion.isPromotionEngine)
            writer.writeString(RESPONSE_FIELDS[4], this@Promotion.typeDef)
            writer.writeString(RESPONSE_FIELDS[5], this@Promotion.targetRegionTypeDef)
            writer.writeString(RESPONSE_FIELDS[6], this@Promotion.discountTypeDef)
            // The cast is required because writeCustom needs a CustomTypeField; it holds only
            // while indices 7 and 8 are built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@Promotion.startDateTime)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Promotion.endDateTime)
            writer.writeString(RESPONSE_FIELDS[9], this@Promotion.salePagePromotionLabel)
            // A null list is written as null, and null items inside the list are written as null
            // objects rather than dropped.
            writer.writeList(RESPONSE_FIELDS[10], this@Promotion.promotionTargetMemberTierList) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            // Field order matches the indices used by marshaller() and invoke()
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("promotionId", "promotionId", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forString("targetRegionTypeDef", "targetRegionTypeDef", null, true, null),
                ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null),
                ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("salePagePromotionLabel", "salePagePromotionLabel", null, true, null),
                ResponseField.forList("promotionTargetMemberTierList", "promotionTargetMemberTierList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Promotion {
                // __typename is the only field declared non-optional, so a missing value fails
                // here with a NullPointerException instead of yielding a partial Promotion.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val promotionId = reader.readInt(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                val isPromotionEngine = reader.readBoolean(RESPONSE_FIELDS[3])
                val typeDef = reader.readString(RESPONSE_FIELDS[4])
                val targetRegionTypeDef = reader.readString(RESPONSE_FIELDS[5])
                val discountTypeDef = reader.readString(RESPONSE_FIELDS[6])
                // Timestamp conversion goes through the adapter registered for
                // CustomType.TIMESTAMP; without one, reading this field cannot produce a
                // Timestamp.
                val startDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                val endDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                val salePagePromotionLabel = reader.readString(RESPONSE_FIELDS[9])
                // Each list element is parsed by PromotionTargetMemberTierList's own reader, so
                // its field layout is defined there, not here.
                val promotionTargetMemberTierList = reader.readList<PromotionTargetMemberTierList>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<PromotionTargetMemberTierList> { objectReader ->
                        PromotionTargetMemberTierList(objectReader)
                    }
                }
                // Arguments are positional and must follow the constructor's parameter order,
                // which matches the field order above.
                return Promotion(
                    __typename,
                    promotionId,
                    name,
                    isPromotionEngine,
                    typeDef,
                    targetRegionTypeDef,
                    discountTypeDef,
                    startDateTime,
                    endDateTime,
                    salePagePromotionLabel,
                    promotionTargetMemberTierList
                )
            }

            /**
             * Mapper wraps invoke() so the Apollo runtime can build a Promotion from a nested
             * object reader.
             */
            fun Mapper(): ResponseFieldMapper<Promotion> = ResponseFieldMapper.invoke { Promotion(it) }
        }
    }
}
