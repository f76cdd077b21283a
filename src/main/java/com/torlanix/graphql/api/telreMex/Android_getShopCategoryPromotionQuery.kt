package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.Promotion
import e.d.a.g.k
import e.d.a.g.m
import e.d.a.g.n
import e.d.a.g.o
import e.d.a.g.q
import e.d.a.g.t.i
import e.d.a.g.t.l
import e.d.a.g.t.u
import e.d.a.g.t.w
import java.io.IOException
import k1.d
import k1.g
import k1.h

data class Android_getShopCategoryPromotionQuery(
        val shopId: Int,
        val categoryId: Int
) : m<Android_getShopCategoryPromotionQuery.Data, Android_getShopCategoryPromotionQuery.Data, k.b> {
    /**
     * Transient keeps the variables wrapper out of serialization; it is rebuilt from shopId and
     * categoryId whenever the query is constructed.
     */
    @Transient
    private val variables: k.b = AndroidGetShopCategoryPromotionQueryVariablesClosure(this)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): e.d.a.g.t.n<Data> = AndroidGetShopCategoryPromotionQueryResponseFieldMapperInlinedInvokeClosure()

    override fun wrapData(data: Data): Data = data

    override fun variables(): k.b = variables

    override fun name(): e.d.a.g.l = OPERATION_NAME

    override fun composeRequestBody(scalarTypeAdapters: q): h = i.a(this, false, true, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters and the same false/true flags as the overriding variant.
     */
    fun composeRequestBody(): h = i.a(this, false, true, q.c_3)

    @Throws(IOException::class)
    fun parse(source: g): n<Data> = parse(source, q.c_3)

    @Throws(IOException::class)
    fun parse(byteString: h, scalarTypeAdapters: q): n<Data> {
        // Wraps the bytes in a fresh buffer so the source-based parser can consume them; the
        // caller's byte string is not read from directly.
        val buffer = d()
        buffer.Z(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(byteString: h): n<Data> = parse(byteString, q.c_3)

    override fun composeRequestBody(first: Boolean, second: Boolean, scalarTypeAdapters: q): h = i.a(this, first, second, scalarTypeAdapters)

    @Throws(IOException::class)
    fun parse(bufferedSource: g, scalarTypeAdapters: q): n<Data> = w.b(bufferedSource, this, scalarTypeAdapters)

    data class Data(
            val shopCategory: ShopCategory?
    ) : k.a {
        override fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer: u ->
                    writer.c(RESPONSE_FIELDS[0], shopCategory?.marshaller())
                }


        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(o.d.OBJECT, "shopCategory", "shopCategory", mapOf(
                            "shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
                            "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId")),
                            true, emptyList())
            )

            operator fun invoke(reader: e.d.a.g.t.q): Data {
                val shopCategory = reader.c(RESPONSE_FIELDS[0]) { reader: e.d.a.g.t.q ->
                    ShopCategory(reader)
                }
                return Data(
                        shopCategory = shopCategory
                )
            }

            fun Mapper(): e.d.a.g.t.n<Data> = e.d.a.g.t.n { reader: e.d.a.g.t.q ->
                        Data(reader)
                    }

        }
    }

    data class ShopCategory(
            val __typename: String = "ShopCategory",
            val promotionList: List<PromotionList?>?
    ) {
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer: u ->
                    writer.f(RESPONSE_FIELDS[0], this@ShopCategory.__typename)
                    writer.d(RESPONSE_FIELDS[1], promotionList, AndroidGetShopCategoryPromotionQueryShopCategoryMarshallerClosure1x1)
                }


        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    o(o.d.LIST, "promotionList", "promotionList", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: e.d.a.g.t.q): ShopCategory {
                // __typename is declared non-nullable in RESPONSE_FIELDS, so a missing value fails
                // fast here instead of defaulting to "ShopCategory".
                val __typename = reader.g(RESPONSE_FIELDS[0])!!
                val promotionList = reader.h(RESPONSE_FIELDS[1], AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListClosure1x1)
                return ShopCategory(
                        __typename = __typename,
                        promotionList = promotionList
                )
            }

            fun Mapper(): e.d.a.g.t.n<ShopCategory> = AndroidGetShopCategoryPromotionQueryShopCategoryCompanionMapperInlinedInvokeClosure()

        }
    }

    data class PromotionList(
            val __typename: String = "Promotion",
            val fragments: Fragments
    ) {
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer: u ->
                    writer.f(RESPONSE_FIELDS[0], this@PromotionList.__typename)
                    // Fragment fields are written into the same writer as __typename, keeping the
                    // serialized shape flat like the response that was parsed.
                    fragments.marshaller().marshal(writer)
                }

        data class Fragments(
                val promotion: Promotion
        ) {
            fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer: u ->
                        writer.g(promotion.marshaller())
                    }



            companion object {
                @JvmField
                val RESPONSE_FIELDS: Array<o> = arrayOf(
                        o(o.d.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                operator fun invoke(reader: e.d.a.g.t.q): Fragments {
                    // The fragment field is typed FRAGMENT so the reader hands the whole current
                    // object to the Promotion mapper; a null result here throws at the !! below
                    // rather than producing a partial item.
                    val promotion = reader.a(RESPONSE_FIELDS[0], AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionInvokePromotionClosure1x1)
                    return Fragments(
                            promotion = promotion!!
                    )
                }

                fun Mapper(): e.d.a.g.t.n<Fragments> = e.d.a.g.t.n { reader: e.d.a.g.t.q ->
                            Fragments(reader)
                        }

            }
        }

        /**
         * Both entries describe "__typename": the first is read as the item's own type name, the
         * second mirrors the fragment-level field that Fragments reads for the Promotion spread.
         */
        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            operator fun invoke(reader: e.d.a.g.t.q): PromotionList {
                val __typename = reader.g(RESPONSE_FIELDS[0])!!
                // Reads from the same reader as the outer object rather than a nested one, because
                // the fragment fields are spread inline into each promotionList item in the query
                // document.
                val fragments = Fragments(reader)
                return PromotionList(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            fun Mapper(): e.d.a.g.t.n<PromotionList> = e.d.a.g.t.n { reader: e.d.a.g.t.q ->
                        PromotionList(reader)
                    }

        }
    }

    companion object {
        /**
         * Identifies this exact query document for persisted-query requests; it must change
         * together with QUERY_DOCUMENT or the server may run a different operation.
         */
        const val OPERATION_ID: String = "1a144bac2a72c47f6e5b6a81597646f6ef60c67f5d99fadc8d4dbb841bcdc209"

        /**
         * The document text is passed through l.a before use, and the shopId and categoryId
         * arguments must stay in step with the variable names listed in Data.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = l.a("query android_getShopCategoryPromotion(\$shopId: Int!, \$categoryId: Int!) {\n" +
                "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n" +
                "    __typename\n" +
                "    promotionList {\n" +
                "      __typename\n" +
                "      ... Promotion\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment Promotion on Promotion {\n" +
                "  __typename\n" +
                "  description\n" +
                "  endTime\n" +
                "  id\n" +
                "  name\n" +
                "  promotionConditionDiscountType\n" +
                "  promotionConditionType\n" +
                "  rules\n" +
                "  startTime\n" +
                "}")

        val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
            override fun name(): String = "android_getShopCategoryPromotion"
        }
    }
}
