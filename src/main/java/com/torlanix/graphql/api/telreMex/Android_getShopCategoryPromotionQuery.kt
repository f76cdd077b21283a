/*
 * Describes one GraphQL query that fetches the promotion list of a shop category for a given
 * shopId and categoryId. It also turns the JSON response into typed objects and writes them back
 * out. To build a request body, the query class hands itself, with its id, document, name and
 * variables, to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which reads Data, then ShopCategory, then each PromotionList
 * element, whose Fragments reads the shared Promotion fragment. Each nested class reads fields by
 * their index in RESPONSE_FIELDS and writes them back in the same order.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.Promotion
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Android_getShopCategoryPromotionQuery(
        val shopId: Int,
        val categoryId: Int
) : Query<Android_getShopCategoryPromotionQuery.Data, Android_getShopCategoryPromotionQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = AndroidGetShopCategoryPromotionQueryVariablesClosure(this)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidGetShopCategoryPromotionQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Data is both the raw and the wrapped type in the Query generics, so it is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Asks for the query document to be included and automatic persisted queries to be off. The
     * no-argument overload below sends the same flags with the default scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into an okio Buffer because only the BufferedSource overload does
        // the real parsing.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets the caller choose both request flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Every parse overload ends here.
     */
    @Throws(IOException::class)
    override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)

    /**
     * Root of the response. shopCategory is nullable because its field is declared optional in
     * RESPONSE_FIELDS.
     */
    data class Data(
            val shopCategory: ShopCategory?
    ) : Operation.Data {
        // A null shopCategory is written as a null object, not skipped.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
                }


        companion object {
            /**
             * The argument maps bind the server arguments to query variables by name. For example,
             * shopId = 5 and categoryId = 12 reach the server through variables(), not through
             * this array.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject( "shopCategory", "shopCategory", mapOf(
                            "shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
                            "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId")),
                            true, emptyList())
            )

            /**
             * The lambda runs only on a nested reader for the shopCategory object. A null field
             * leaves shopCategory null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val shopCategory = reader.readObject(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
                    ShopCategory(reader)
                }
                return Data(
                        shopCategory = shopCategory
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader: ResponseReader ->
                        Data(reader)
                    }

        }
    }

    /**
     * One category object. Both the list and each of its entries may be null.
     */
    data class ShopCategory(
            val __typename: String = "ShopCategory",
            val promotionList: List<PromotionList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeString(RESPONSE_FIELDS[0], this@ShopCategory.__typename)
                    // Writes the list in the slot of RESPONSE_FIELDS[1], mirroring how invoke
                    // reads it.
                    writer.writeList(RESPONSE_FIELDS[1], promotionList, AndroidGetShopCategoryPromotionQueryShopCategoryMarshallerClosure1x1)
                }


        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forList( "promotionList", "promotionList", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): ShopCategory {
                // __typename is declared non-optional, so a null value here throws
                // NullPointerException through !!.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val promotionList = reader.readList(RESPONSE_FIELDS[1], AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListClosure1x1)
                return ShopCategory(
                        __typename = __typename,
                        promotionList = promotionList
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCategory> = AndroidGetShopCategoryPromotionQueryShopCategoryCompanionMapperInlinedInvokeClosure()

        }
    }

    /**
     * One entry of promotionList. Its Promotion data is held in fragments, not in its own fields.
     */
    data class PromotionList(
            val __typename: String = "Promotion",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeString(RESPONSE_FIELDS[0], this@PromotionList.__typename)
                    // The fragment writes into the same writer, so its fields sit beside
                    // __typename in one JSON object instead of under a nested key.
                    fragments.marshaller().marshal(writer)
                }

        data class Fragments(
                val promotion: Promotion
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                        writer.writeFragment(promotion.marshaller())
                    }



            companion object {
                /**
                 * The fragment is keyed on __typename and read from the same object as the
                 * PromotionList fields.
                 */
                @JvmField
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment( "__typename", "__typename", emptyList())
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // readFragment can return null, in which case the !! below throws
                    // NullPointerException.
                    val promotion = reader.readFragment(RESPONSE_FIELDS[0], AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionInvokePromotionClosure1x1)
                    return Fragments(
                            promotion = promotion!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader: ResponseReader ->
                            Fragments(reader)
                        }

            }
        }

        /**
         * invoke reads only index 0 of this array.
         */
        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList())
            )

            operator fun invoke(reader: ResponseReader): PromotionList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader as this element, so the Promotion fields
                // come from the same JSON object as __typename.
                val fragments = Fragments(reader)
                return PromotionList(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<PromotionList> = ResponseFieldMapper { reader: ResponseReader ->
                        PromotionList(reader)
                    }

        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). Request composition receives it together
         * with the document.
         */
        const val OPERATION_ID: String = "1a144bac2a72c47f6e5b6a81597646f6ef60c67f5d99fadc8d4dbb841bcdc209"

        /**
         * The document text is passed through QueryDocumentMinifier.minify before use, and the shopId and categoryId
         * arguments must stay in step with the variable names listed in Data.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getShopCategoryPromotion(\$shopId: Int!, \$categoryId: Int!) {\n" +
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

        /**
         * Returned by name(). Its text matches the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getShopCategoryPromotion"
        }
    }
}
