package com.torlanix.graphql.api.salePage

import e.d.a.g.k
import e.d.a.g.l
import e.d.a.g.m
import e.d.a.g.o
import e.d.a.g.t.u

/**
 * Query salePage extra info
 */
class Android_salePage_extraQuery : m<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, k.b> {
    companion object {
        /**
         * Every nested data class below reads fields by position in its RESPONSE_FIELDS, so
         * adding, removing or reordering a selection here must be matched there, in invoke and in
         * marshaller.
         */
        const val OPERATION_DEFINITION: String =
                "query salePageExtra(\$salePageId:ID!) {\n" +
                "  salePageExtra(salePageId:\$salePageId) {\n" +
                "    availablePromotionList {\n" +
                "      __typename\n" +
                "      isGiftable\n" +
                "      isCrmIntegrateNeedactivate\n" +
                "      promotionEngineId\n" +
                "      promotionEnginePromotionName\n" +
                "      uri\n" +
                "      promotionTargetType\n" +
                "      startDateTime\n" +
                "      promotionTargetMemberTierList {\n" +
                "        __typename\n" +
                "        promotionTargetMemberTierId\n" +
                "        crmShopMemberCardName\n" +
                "        isPromotionEngine\n" +
                "      }\n" +
                "      endDateTime\n" +
                "      achievedPrice\n" +
                "      orderSpec {\n" +
                "        __typename\n" +
                "        minPrice\n" +
                "        maxPrice\n" +
                "        shipId\n" +
                "        buyShipPriceDiscount {\n" +
                "          __typename\n" +
                "          amount\n" +
                "          percentage\n" +
                "          type\n" +
                "        }\n" +
                "      }\n" +
                "      marketingActivity {\n" +
                "        __typename\n" +
                "        id\n" +
                "        uri\n" +
                "      }\n" +
                "      isExcludeCrm\n" +
                "      includeExcludeMemberTierList\n" +
                "    }\n" +
                "    showPriceManualList {\n" +
                "      __typename\n" +
                "      description\n" +
                "      value\n" +
                "    }\n" +
                "    executiveCrmEventParticipation {\n" +
                "      __typename\n" +
                "      executiveCrmEventId\n" +
                "      executiveCrmEventName\n" +
                "      executiveCrmEventUri\n" +
                "      label\n" +
                "    }\n" +
                "    promotionEngineCode {\n" +
                "      __typename\n" +
                "      code\n" +
                "      name\n" +
                "      promotionTemplateId\n" +
                "      type\n" +
                "    }\n" +
                "    seoSetting {\n" +
                "      __typename\n" +
                "      pageTitle\n" +
                "      title\n" +
                "      keywords\n" +
                "      description\n" +
                "      ogImage\n" +
                "      useIndex\n" +
                "    }\n" +
                "  }\n" +
                "  tradesOrderListUri {\n" +
                "    __typename\n" +
                "    path\n" +
                "  }\n" +
                "}\n"
        /**
         * QUERY_DOCUMENT is derived from OPERATION_DEFINITION once, when the companion is first
         * loaded, so both must describe the same operation; edit only OPERATION_DEFINITION.
         */
        val QUERY_DOCUMENT: String = e.d.a.f.h.a(OPERATION_DEFINITION)

        /**
         * The name carries the query keyword as well as the operation name, not just
         * salePageExtra, so anything comparing names must use this exact text.
         */
        val OPERATION_NAME: l = object : l {
            override val name: String
                get() = ("query salePageExtra")
        }
    }

    data class TradesOrderListUri(
        val __typename: String = "TradesOrderListUri",
        val path: String?
    ) {
        companion object {
            /**
             * The index of each entry is the contract used by invoke and marshaller; __typename is
             * declared non-null, while path may be absent.
             */
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    o(o.d.STRING, "path", "path", emptyMap(), true, emptyList()))

            /**
             * Reads fields in the same order as RESPONSE_FIELDS; path stays null when the server
             * sends null or leaves it out.
             */
            fun invoke(reader: e.d.a.g.t.q): TradesOrderListUri {
                // The non-null assertion throws if a response omits __typename, so a payload
                // without it fails to parse instead of producing a default.
                val __typename: String = reader.g(RESPONSE_FIELDS[0])!!
                val path: String? = reader.g(RESPONSE_FIELDS[1])
                return TradesOrderListUri(
                        __typename = __typename,
                        path = path)
            }

            /**
             * A mapper function mapping a [e.d.a.g.t.q] instance to a [TradesOrderListUri] instance.
             */
            fun Mapper(): e.d.a.g.t.n<TradesOrderListUri> {
                return object : e.d.a.g.t.n<TradesOrderListUri> {
                    override fun map(reader: e.d.a.g.t.q): TradesOrderListUri {
                        return TradesOrderListUri.invoke(
                                reader)
                    }
                }
            }
        }

        /**
         * Writes each field back with the same descriptor used to read it, so marshalling then
         * parsing the result gives an equal instance.
         */
        fun marshaller() = object : e.d.a.g.t.o {
            override fun marshal(writer: u) {
                writer.f(RESPONSE_FIELDS[0], this@TradesOrderListUri.__typename)
                writer.f(RESPONSE_FIELDS[1], this@TradesOrderListUri.path)
            }
        }
    }

    data class PromotionTargetMemberTierList(
        val __typename: String = "promotionTargetMemberTier",
        val promotionTargetMemberTierId: Int?,
        val crmShopMemberCardName: String?,
        val isPromotionEngine: Boolean?
    ) {
        companion object {
            /**
             * Four entries, indexed 0 to 3; the types here decide which reader call invoke must
             * use for each field.
             */
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    o(o.d.INT, "promotionTargetMemberTierId", "promotionTargetMemberTierId", emptyMap(), true, emptyList()),
                    o(o.d.STRING, "crmShopMemberCardName", "crmShopMemberCardName", emptyMap(), true, emptyList()),
                    o(o.d.BOOLEAN, "isPromotionEngine", "isPromotionEngine", emptyMap(), true, emptyList()))

            fun invoke(reader: e.d.a.g.t.q): PromotionTargetMemberTierList {
                // As with TradesOrderListUri, a missing __typename throws here rather than falling
                // back to the constructor default.
                val __typename: String = reader.g(RESPONSE_FIELDS[0])!!
                // The INT field is read with d and the BOOLEAN with e, matching their declared
                // types; a mismatched reader call would not match the declared type.
                val promotionTargetMemberTierId: Int? = reader.d(RESPONSE_FIELDS[1])
                val crmShopMemberCardName: String? = reader.g(RESPONSE_FIELDS[2])
                val isPromotionEngine: Boolean? = reader.e(RESPONSE_FIELDS[3])
                return PromotionTargetMemberTierList(
                        __typename = __typename,
                        promotionTargetMemberTierId = promotionTargetMemberTierId,
                        crmShopMemberCardName = crmShopMemberCardName,
                        isPromotionEngine = isPromotionEngine)
            }

            /**
             * A mapper function mapping a [e.d.a.g.t.q] instance to a [PromotionTargetMemberTierList] instance.
             */
            fun Mapper(): e.d.a.g.t.n<PromotionTargetMemberTierList> {
                return object : e.d.a.g.t.n<PromotionTargetMemberTierList> {
                    override fun map(reader: e.d.a.g.t.q): PromotionTargetMemberTierList {
                        return PromotionTargetMemberTierList.invoke(
                                reader)
                    }
                }
            }
        }

        /**
         * Each writer call is chosen per field type: f for strings, a for the integer, e for the
         * boolean, keeping the same indices as invoke.
         */
        fun marshaller() = object : e.d.a.g.t.o {
            override fun marshal(writer: u) {
                writer.f(RESPONSE_FIELDS[0], this@PromotionTargetMemberTierList.__typename)
                writer.a(RESPONSE_FIELDS[1], this@PromotionTargetMemberTierList.promotionTargetMemberTierId)
                writer.f(RESPONSE_FIELDS[2], this@PromotionTargetMemberTierList.crmShopMemberCardName)
                writer.e(RESPONSE_FIELDS[3], this@PromotionTargetMemberTierList.isPromotionEngine)
            }
        }
    }

    /**
     * The query exposes the same constants held in the companion, so every instance shares one
     * document and name.
     */
    override val operationDefinition: String =
            OPERATION_DEFINITION

    override val queryDocument: String = QUERY_DOCUMENT

    override val operationName: l = OPERATION_NAME
}
