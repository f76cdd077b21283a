/*
 * Defines one GraphQL query operation for the Apollo runtime: the query text, its variables, and
 * the typed model the reply is parsed into. A caller builds the query from its constructor values,
 * and composeRequestBody turns it into a request body. The parse overloads pass the reply to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Data reads
 * shopCategory and layoutTemplate, and ShopCategory reads its card attributes, telreMex block and
 * promotion list. TelreMex, PromotionList and LayoutTemplate each read __typename and then a
 * fragment from the same JSON object. Each type reads and writes through one RESPONSE_FIELDS
 * table, so its reader and its marshaller use the same field order.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.torlanix.graphql.api.fragment.Promotion
import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

/**
 * Constructor values become the operation's variables. Parameters typed Input use Input.absent()
 * by default, which marks the variable as not supplied, as opposed to supplied as null. The plain
 * Int parameters shopId, categoryId, telreMexStartIndex and telreMexCount are always supplied,
 * matching the Int! declarations in QUERY_DOCUMENT. Because this is a data class, equals and
 * hashCode cover only these ten parameters.
 */
data class Android_getSalePageInit_v2Query(
    val shopId: Int,
    val categoryId: Int,
    val telreMexOrderBy: Input<String?> = Input.absent(),
    val telreMexIsCuratorable: Input<Boolean?> = Input.absent(),
    val telreMexStartIndex: Int,
    val telreMexCount: Int,
    val templateTargetId: Input<String?> = Input.absent(),
    val locationId: Input<Int?> = Input.absent(),
    val shippingType: Input<List<String>?> = Input.absent(),
    val serviceType: Input<String?> = Input.absent()
) : Query<Android_getSalePageInit_v2Query.Data, Android_getSalePageInit_v2Query.Data, Operation.Variables> {
    /**
     * Root of the parsed reply. Either field is null when the server returns null or leaves it
     * out, because both entries in RESPONSE_FIELDS are marked optional (the true argument).
     */
    data class Data(
        val shopCategory: ShopCategory?,
        val layoutTemplate: List<LayoutTemplate?>?
    ) : Operation.Data {
        companion object {
            /**
             * Index 0 is shopCategory and index 1 is layoutTemplate; invoke and marshaller both
             * rely on these positions. Each argument map either names an operation variable, which
             * Apollo resolves against this query's variables, or holds a fixed literal. The
             * literals "MobileHome", "SpCatAd" and "ShopCategory" must stay the same as those in
             * QUERY_DOCUMENT, or the field record and the requested field would no longer describe
             * the same arguments.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "shopCategory",
                    "shopCategory",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "categoryId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "categoryId"
                        )
                    ),
                    true,
                    listOf()
                ),
                ResponseField.forList(
                    "layoutTemplate",
                    "layoutTemplate",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "layoutCode" to "MobileHome",
                        "templateCode" to "SpCatAd",
                        "targetType" to "ShopCategory",
                        "targetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "templateTargetId"
                        )
                    ),
                    true,
                    listOf()
                )
            )

            /**
             * QUERY_DOCUMENT selects shopCategory twice with the same arguments. Under GraphQL
             * field merging the server returns one object holding productCardAttribute,
             * telreMex and promotionList, so a single read here fills all three.
             */
            operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.Data {
                // The closure is the object reader that readObject runs on the nested JSON object;
                // if the value is null, shopCategory is null.
                val shopCategory = reader.readObject<ShopCategory>(RESPONSE_FIELDS[0],
                    AndroidGetSalePageInitV2QueryDataCompanionInvokeShopCategoryClosure1x1)
                // Reads the list element by element through the closure. The list itself and each
                // element may be null, which matches List<LayoutTemplate?>?.
                val layoutTemplate = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[1],
                    AndroidGetSalePageInitV2QueryDataCompanionInvokeLayoutTemplateClosure1x1)
                // Fields are read in the same order as RESPONSE_FIELDS before the immutable Data
                // is built.
                return Android_getSalePageInit_v2Query.Data(
                    shopCategory = shopCategory,
                    layoutTemplate = layoutTemplate
                )
            }

            /**
             * Returns a ResponseFieldMapper that can stand in wherever a mapper for Data is
             * expected, such as the runtime's parsing path.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidGetSalePageInitV2QueryDataCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes the object back in reader order. A null shopCategory yields a null marshaller, so
         * the field is written as null rather than dropped.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
                // The closure writes each list element; null elements remain in the list as nulls.
                writer.writeList(RESPONSE_FIELDS[1], layoutTemplate,
                    AndroidGetSalePageInitV2QueryDataMarshallerClosure1x1)
            }
        }
    }

    /**
     * Merged view of both shopCategory selections in QUERY_DOCUMENT. __typename is the only
     * required field, and it defaults to the concrete type name when the object is built in code.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val productCardAttribute: ProductCardAttribute?,
        val telreMex: TelreMex?,
        val promotionList: List<PromotionList?>?
    ) {
        companion object {
            /**
             * The telreMex arguments point to operation variables by name. Renaming a
             * constructor parameter without updating variableName here, and in the variables
             * closure, would stop that value reaching this field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forObject(
                    "productCardAttribute",
                    "productCardAttribute",
                    mapOf<String, Any>(),
                    true,
                    listOf()
                ),
                ResponseField.forObject(
                    "telreMex",
                    "telreMex",
                    mapOf(
                        "startIndex" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexStartIndex"
                        ),
                        "maxCount" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexCount"
                        ),
                        "orderBy" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexOrderBy"
                        ),
                        "isCuratorable" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexIsCuratorable"
                        ),
                        "locationId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locationId"
                        ),
                        "shippingType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shippingType"
                        ),
                        "serviceType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "serviceType"
                        )
                    ),
                    true,
                    listOf()
                ),
                ResponseField.forList(
                    "promotionList",
                    "promotionList",
                    mapOf<String, Any>(),
                    true,
                    listOf()
                )
            )

            /**
             * Reads one shopCategory object. The order of the reads follows RESPONSE_FIELDS, and
             * each value is null when its field is null or absent, except __typename.
             */
            operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.ShopCategory {
                // __typename is declared non-optional, and !! turns a missing value into a
                // NullPointerException that stops the parse.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The closure builds ProductCardAttribute from the nested object, and a null value
                // leaves productCardAttribute null.
                val productCardAttribute = reader.readObject<ProductCardAttribute>(RESPONSE_FIELDS[1],
                    AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1)
                // telreMex may be null, for example when the server omits it, and then stays
                // null.
                val telreMex = reader.readObject<TelreMex>(RESPONSE_FIELDS[2],
                    AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeTelreMexClosure1x1)
                // Each promotionList element is read through the closure as a PromotionList, which
                // reads __typename and then the Promotion fragment.
                val promotionList = reader.readList<PromotionList>(RESPONSE_FIELDS[3],
                    AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokePromotionListClosure1x1)
                return Android_getSalePageInit_v2Query.ShopCategory(
                    __typename = __typename,
                    productCardAttribute = productCardAttribute,
                    telreMex = telreMex,
                    promotionList = promotionList
                )
            }

            /**
             * Returns a mapper for ShopCategory alone, with the same result as invoke.
             */
            fun Mapper(): ResponseFieldMapper<ShopCategory> {
                return AndroidGetSalePageInitV2QueryShopCategoryCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes the same four fields in index order. Nested values come from each child's own
         * marshaller, or null when the child is null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
                // A null telreMex writes a null object, matching the optional flag at index 2.
                writer.writeObject(RESPONSE_FIELDS[2], telreMex?.marshaller())
                // The list closure writes each PromotionList element; a null list is written as
                // null.
                writer.writeList(RESPONSE_FIELDS[3], promotionList,
                    AndroidGetSalePageInitV2QueryShopCategoryMarshallerClosure1x1)
            }
        }
    }

    /**
     * Display flags for product cards. The three Booleans are required, and imgRatio may be null.
     */
    data class ProductCardAttribute(
        val __typename: String = "SalePageProductCardAttribute",
        val isFavButtonVisible: Boolean,
        val isShoppingCartButtonVisible: Boolean,
        val isSoldCountVisible: Boolean,
        val imgRatio: String?
    ) {
        companion object {
            /**
             * Indexes 1 to 3 are marked non-optional (false) and index 4 optional (true). The
             * reader uses these flags together with !! on the required fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forBoolean(
                    "isFavButtonVisible",
                    "isFavButtonVisible",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forBoolean(
                    "isShoppingCartButtonVisible",
                    "isShoppingCartButtonVisible",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forBoolean(
                    "isSoldCountVisible",
                    "isSoldCountVisible",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "imgRatio",
                    "imgRatio",
                    mapOf<String, Any>(),
                    true,
                    listOf()
                )
            )

            /**
             * Parses one productCardAttribute object. For example, a reply with isSoldCountVisible
             * set to null makes the !! on that read throw, so the whole response fails to parse
             * instead of yielding a partial object.
             */
            operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.ProductCardAttribute {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isFavButtonVisible = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val isShoppingCartButtonVisible = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val isSoldCountVisible = reader.readBoolean(RESPONSE_FIELDS[3])!!
                // imgRatio is optional, so it is read without !! and may stay null.
                val imgRatio = reader.readString(RESPONSE_FIELDS[4])
                return Android_getSalePageInit_v2Query.ProductCardAttribute(
                    __typename = __typename,
                    isFavButtonVisible = isFavButtonVisible,
                    isShoppingCartButtonVisible = isShoppingCartButtonVisible,
                    isSoldCountVisible = isSoldCountVisible,
                    imgRatio = imgRatio
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductCardAttribute> {
                return AndroidGetSalePageInitV2QueryProductCardAttributeCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Mirrors invoke: the four required fields are written from non-null properties, and
         * imgRatio may be written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isFavButtonVisible)
                writer.writeBoolean(RESPONSE_FIELDS[2], isShoppingCartButtonVisible)
                writer.writeBoolean(RESPONSE_FIELDS[3], isSoldCountVisible)
                // Last in the order, matching index 4.
                writer.writeString(RESPONSE_FIELDS[4], imgRatio)
            }
        }
    }

    /**
     * Wraps the TelreMexResponse fragment. The typed fragment data sits in fragments, not as
     * direct fields.
     */
    data class TelreMex(
        val __typename: String = "TelreMexResponse",
        val fragments: Fragments
    ) {
        /**
         * TelreMex's index 1 is a second __typename entry; only index 0 is read and written here.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                )
            )

            /**
             * Reads __typename first and then hands the same reader to Fragments.invoke. The
             * fragment's fields come from the same JSON object, not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.TelreMex {
                // A missing __typename throws here, before any fragment data is read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Same reader and same object scope, so the fragment's fields sit beside
                // __typename in the reply.
                val fragments = Fragments.invoke(reader)
                return Android_getSalePageInit_v2Query.TelreMex(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<TelreMex> {
                return AndroidGetSalePageInitV2QueryTelreMexCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes __typename, then lets the fragment write its fields into the same object. Reading
         * the written record back through invoke finds both in one place.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the typed TelreMexResponse fragment read from the telreMex object. The property is
         * non-null, so a built TelreMex always carries its fragment.
         */
        data class Fragments(
            val telreMexResponse: TelreMexResponse
        ) {
            companion object {
                /**
                 * A forFragment entry keyed on __typename with an empty condition list, which
                 * readFragment uses to decide whether and how to read the fragment.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf())
                )

                /**
                 * The !! makes a missing TelreMexResponse fragment a hard parse failure.
                 */
                operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.TelreMex.Fragments {
                    return Fragments(
                        telreMexResponse = reader.readFragment<TelreMexResponse>(RESPONSE_FIELDS[0],
                            AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1)!!
                    )
                }

                /**
                 * Mapper for Fragments alone, returned through the closure object.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }

            /**
             * writeFragment passes the fragment's own marshaller to the writer, so the fragment
             * fields are written inline into the enclosing object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(telreMexResponse.marshaller())
                }
            }
        }
    }

    /**
     * One element of promotionList. It carries the Promotion fragment the same way TelreMex
     * carries its fragment.
     */
    data class PromotionList(
        val __typename: String = "Promotion",
        val fragments: Fragments
    ) {
        /**
         * As in TelreMex, index 1 repeats __typename and only index 0 is used by invoke and
         * marshaller.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                )
            )

            /**
             * Same layout as TelreMex.invoke: __typename first, then the fragment from the
             * same reader scope.
             */
            operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.PromotionList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return Android_getSalePageInit_v2Query.PromotionList(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            /**
             * Mapper for a single PromotionList element.
             */
            fun Mapper(): ResponseFieldMapper<PromotionList> {
                return AndroidGetSalePageInitV2QueryPromotionListCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes __typename and then the Promotion fragment's fields into the same element object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the Promotion fragment read from one promotionList element. The !! in invoke means
         * an element without it fails the parse.
         */
        data class Fragments(
            val promotion: Promotion
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf())
                )

                /**
                 * Reads the Promotion fragment from the current element's scope through the
                 * closure. A null result throws through !! rather than producing an element
                 * without a promotion.
                 */
                operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.PromotionList.Fragments {
                    return Fragments(
                        promotion = reader.readFragment<Promotion>(RESPONSE_FIELDS[0],
                            AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionInvokePromotionClosure1x1)!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }

            /**
             * Delegates to the Promotion fragment's marshaller, which writes inline into the
             * element.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(promotion.marshaller())
                }
            }
        }
    }

    /**
     * One element of the layoutTemplate list, carrying the LayoutTemplateData fragment the same
     * way TelreMex carries its fragment.
     */
    data class LayoutTemplate(
        val __typename: String = "LayoutTemplateData",
        val fragments: Fragments
    ) {
        companion object {
            /**
             * As in the other wrappers, index 1 repeats __typename and is not read or written.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                )
            )

            /**
             * Reads __typename and then the LayoutTemplateData fragment from the same element
             * object.
             */
            operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.LayoutTemplate {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The fragment parse shares this element's reader, so the picture, target and
                // pricing fields of LayoutTemplateData are taken from the element itself.
                val fragments = Fragments.invoke(reader)
                return Android_getSalePageInit_v2Query.LayoutTemplate(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<LayoutTemplate> {
                return AndroidGetSalePageInitV2QueryLayoutTemplateCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes __typename followed by the fragment fields, keeping the element flat as it is in
         * the reply.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the required LayoutTemplateData fragment for one layoutTemplate element.
         */
        data class Fragments(
            val layoutTemplateData: LayoutTemplateData
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf())
                )

                /**
                 * The !! makes an element without LayoutTemplateData a parse failure.
                 */
                operator fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.LayoutTemplate.Fragments {
                    return Fragments(
                        layoutTemplateData = reader.readFragment<LayoutTemplateData>(RESPONSE_FIELDS[0],
                            AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1)!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }

            /**
             * The fragment writes its own fields through writeFragment, inline with __typename.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(layoutTemplateData.marshaller())
                }
            }
        }
    }

    /**
     * Returns the fixed OPERATION_ID, which goes into request bodies built by
     * OperationRequestBodyComposer.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the minified QUERY_DOCUMENT, which is included in the request body when
     * withQueryDocument is true.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data and the wrapped type are the same class here, so the parsed value is returned
     * unchanged, and null stays null.
     */
    override fun wrapData(data: Android_getSalePageInit_v2Query.Data?): Android_getSalePageInit_v2Query.Data? {
        return data
    }

    /**
     * Returns the variables object built once, when this query is constructed.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The name returned here is the same as the operation name inside QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The response parser uses this mapper to build Data from the top-level data object of the
     * reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Android_getSalePageInit_v2Query.Data> {
        return AndroidGetSalePageInitV2QueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so only the built-in scalar handling applies. This and the
     * other overloads all end in the BufferedSource version below.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Android_getSalePageInit_v2Query.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Android_getSalePageInit_v2Query.Data> {
        // Copies the bytes into an okio Buffer so the ByteString path can share the streaming
        // parser. For example, parse(bytes) goes to this overload, then to parse(source,
        // adapters), then to SimpleOperationResponseParser.
        val source = Buffer().write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Android_getSalePageInit_v2Query.Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Final overload. It throws IOException on unreadable input and returns a Response carrying
     * the parsed Data and any errors from the reply.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Android_getSalePageInit_v2Query.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // false turns automatic persisted queries off, and true puts the query document in the
        // body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Same as the overload above but with DEFAULT scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes the caller's flags straight through. For example, autoPersistQueries true with
        // withQueryDocument false builds a body that relies on OPERATION_ID instead of the query
        // text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        /**
         * Fixed identifier sent with the operation. If QUERY_DOCUMENT is edited by hand, this
         * value no longer matches the new text.
         */
        const val OPERATION_ID: String = "2f9d824117c61d9bb4b33badde3366605a60eb9edeeb562f95e88089ea1bf59f"

        /**
         * ${'$'} puts a literal dollar sign in the raw string for each GraphQL variable.
         * trimMargin removes the leading "|" margin, and QueryDocumentMinifier.minify collapses
         * whitespace, all once when the companion is initialised. Field names, arguments and
         * fragment selections here must match the RESPONSE_FIELDS tables and the fragment classes,
         * or parsing will not find the expected fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      |query android_getSalePageInit_v2(${'$'}shopId: Int!, ${'$'}categoryId: Int!, ${'$'}telreMexOrderBy: String, ${'$'}telreMexIsCuratorable: Boolean, ${'$'}telreMexStartIndex: Int!, ${'$'}telreMexCount: Int!, ${'$'}templateTargetId: String, ${'$'}locationId: Int, ${'$'}shippingType: [String!], ${'$'}serviceType: String) {
      |  shopCategory(shopId: ${'$'}shopId, categoryId: ${'$'}categoryId) {
      |    __typename
      |    productCardAttribute {
      |      __typename
      |      isFavButtonVisible
      |      isShoppingCartButtonVisible
      |      isSoldCountVisible
      |      imgRatio
      |    }
      |    telreMex(startIndex: ${'$'}telreMexStartIndex, maxCount: ${'$'}telreMexCount, orderBy: ${'$'}telreMexOrderBy, isCuratorable: ${'$'}telreMexIsCuratorable, locationId: ${'$'}locationId, shippingType: ${'$'}shippingType, serviceType: ${'$'}serviceType) {
      |      __typename
      |      ... TelreMexResponse
      |    }
      |  }
      |  layoutTemplate(shopId: ${'$'}shopId, layoutCode: "MobileHome", templateCode: "SpCatAd", targetType: "ShopCategory", targetId: ${'$'}templateTargetId) {
      |    __typename
      |    ... LayoutTemplateData
      |  }
      |  shopCategory(shopId: ${'$'}shopId, categoryId: ${'$'}categoryId) {
      |    __typename
      |    promotionList {
      |      __typename
      |      ... Promotion
      |    }
      |  }
      |}
      |fragment LayoutTemplateData on LayoutTemplateData {
      |  __typename
      |  act
      |  color
      |  displayDef
      |  link
      |  order
      |  picHeight
      |  picWidth
      |  picturePath {
      |    __typename
      |    fullUrl
      |    imagePath
      |    lastUpdatedTime
      |    rootUrl
      |  }
      |  price
      |  salePageId
      |  slaveTitle
      |  suggestPrice
      |  targetInfo {
      |    __typename
      |    targetAct
      |    targetId
      |    targetPosition
      |    targetProperty
      |    targetType
      |  }
      |  title
      |}
      |fragment TelreMexResponse on TelreMexResponse {
      |  __typename
      |  dataSource
      |  listModeDef
      |  orderByDef
      |  telreMex {
      |    __typename
      |    ... SalePage
      |  }
      |  shopCategoryId
      |  shopCategoryName
      |  statusDef
      |  totalSize
      |}
      |fragment SalePage on SalePage {
      |  __typename
      |  salePageId
      |  title
      |  price
      |  isDynamicPic
      |  dynamicPicUrl
      |  picList
      |  picUrl
      |  suggestPrice
      |  sellingStartDateTime
      |  isSoldOut
      |  isComingSoon
      |}
      |fragment Promotion on Promotion {
      |  __typename
      |  description
      |  endTime
      |  id
      |  name
      |  promotionConditionDiscountType
      |  promotionConditionType
      |  rules
      |  startTime
      |}
      """.trimMargin()
        )

        /**
         * Shared name object, returned by name() for every instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_getSalePageInit_v2"
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = AndroidGetSalePageInitV2QueryVariablesClosure(this)
}
