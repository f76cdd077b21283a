/*
 * For one shop ID, fetches the shop's product card display settings and its tag and product
 * listing data, then turns the JSON reply into typed Kotlin objects. The outer query class holds
 * the three variables and supplies the query text. It hands request building and reply parsing to
 * Apollo helpers. Parsing starts at Data and goes down through ShopCategory and NununiInfo to the
 * leaf types, and each type reads its fields through its own RESPONSE_FIELDS array. Each
 * marshaller writes the same fields back in the same index order, and the product block is
 * requested and read only when isLoadProductInfo is true.
 */
package com.torlanix.graphql.api

import com.torlanix.graphql.api.type.NununiInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The three constructor values are the query's variables. Because this is a data class, two
 * queries with equal values compare equal. The type arguments make the raw data type and the
 * wrapped result type both Data, which is why wrapData can return its input unchanged.
 */
data class Android_nununiDataQuery(
        val shopId: Int,
        val nununiInput: NununiInput,
        val isLoadProductInfo: Boolean
) : Query<Android_nununiDataQuery.Data, Android_nununiDataQuery.Data, Operation.Variables> {
    /**
     * One product entry in a product list. Every field except __typename is nullable, which
     * matches optional = true in its RESPONSE_FIELDS entries, so a missing or null value in the
     * reply becomes null here.
     */
    data class ProductList(
            val __typename: String = "NununiProductCard",
            /**
             * Shop product ID
             */
            val id: Int?,
            /**
             * Product name
             */
            val title: String?,
            /**
             * Product image
             */
            val imageSrc: String?,
            /**
             * Product's link
             */
            val link: String?,
            /**
             * Product's currency
             */
            val currency: String?,
            /**
             * Product's price
             */
            val price: Double?,
            /**
             * Product's suggest price
             */
            val suggestPrice: Double?,
            /**
             * Product's favorite status
             */
            val isFav: Boolean?,
            /**
             * Product's sold out status
             */
            val isSoldOut: Boolean?,
            /**
             * Product's coming soon status
             */
            val isComingSoon: Boolean?
    ) {
        /**
         * Writes each property under the RESPONSE_FIELDS entry with the same index that invoke
         * uses below. If a field is added, moved or removed, the array, this marshaller, invoke
         * and the query text must all change together, or values end up under the wrong field
         * names.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], title)
            writer.writeString(RESPONSE_FIELDS[3], imageSrc)
            writer.writeString(RESPONSE_FIELDS[4], link)
            writer.writeString(RESPONSE_FIELDS[5], currency)
            writer.writeDouble(RESPONSE_FIELDS[6], price)
            writer.writeDouble(RESPONSE_FIELDS[7], suggestPrice)
            writer.writeBoolean(RESPONSE_FIELDS[8], isFav)
            writer.writeBoolean(RESPONSE_FIELDS[9], isSoldOut)
            writer.writeBoolean(RESPONSE_FIELDS[10], isComingSoon)
        }

        companion object {
            /**
             * Builds a ProductList from a reader that sits on one product object, passing the
             * values by position in constructor order. Only __typename is forced with !!, so a
             * reply without it throws NullPointerException, while any other field may be null.
             */
            operator fun invoke(reader: ResponseReader): ProductList = ProductList(
                            reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readInt(RESPONSE_FIELDS[1]),
                            reader.readString(RESPONSE_FIELDS[2]),
                            reader.readString(RESPONSE_FIELDS[3]),
                            reader.readString(RESPONSE_FIELDS[4]),
                            reader.readString(RESPONSE_FIELDS[5]),
                            reader.readDouble(RESPONSE_FIELDS[6]),
                            reader.readDouble(RESPONSE_FIELDS[7]),
                            reader.readBoolean(RESPONSE_FIELDS[8]),
                            reader.readBoolean(RESPONSE_FIELDS[9]),
                            reader.readBoolean(RESPONSE_FIELDS[10])
            )

            /**
             * The fourth argument of each ResponseField factory is the optional flag: false for
             * __typename and true for all product fields. Each response name equals its field name
             * because the query text uses no aliases.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt( "id", "id", emptyMap(), true, emptyList()),
                ResponseField.forString( "title", "title", emptyMap(), true, emptyList()),
                ResponseField.forString( "imageSrc", "imageSrc", emptyMap(), true, emptyList()),
                ResponseField.forString( "link", "link", emptyMap(), true, emptyList()),
                ResponseField.forString( "currency", "currency", emptyMap(), true, emptyList()),
                ResponseField.forDouble( "price", "price", emptyMap(), true, emptyList()),
                ResponseField.forDouble( "suggestPrice", "suggestPrice", emptyMap(), true, emptyList()),
                ResponseField.forBoolean( "isFav", "isFav", emptyMap(), true, emptyList()),
                ResponseField.forBoolean( "isSoldOut", "isSoldOut", emptyMap(), true, emptyList()),
                ResponseField.forBoolean( "isComingSoon", "isComingSoon", emptyMap(), true, emptyList())
            )
            /**
             * Returns the ResponseFieldMapper typed to ProductList, which is the form Apollo
             * parsing takes when it builds this type.
             */
            fun Mapper(): ResponseFieldMapper<ProductList> = AndroidNununiDataQueryProductListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The product block under NununiInfo. It is present only when the query ran with
     * isLoadProductInfo true, and both the list and each of its entries may be null.
     */
    data class ProductInfo(
            val __typename: String = "NununiProductInfo",
            /**
             * The Nununi shop products list.
             */
            val productList: List<ProductList?>?,
            /**
             * The Nununi product paging information.
             */
            val paging: Paging?
    ) {
        /**
         * Index order here is 0 __typename, 1 productList, 2 paging, the same order invoke reads
         * them in.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The list is written element by element through the given closure. On the next line,
            // the ?. call passes null to writeObject when paging is null instead of calling
            // marshaller() on it.
            writer.writeList(RESPONSE_FIELDS[1], productList, AndroidNununiDataQueryProductInfoMarshallerClosure1x1)
            writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
        }

        companion object {
            /**
             * readList is typed to ProductList and readObject to Paging, and each gets a closure
             * that reads one list element or the nested object.
             */
            operator fun invoke(reader: ResponseReader): ProductInfo = ProductInfo(
                            reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readList<ProductList>(RESPONSE_FIELDS[1], AndroidNununiDataQueryProductInfoCompanionInvokeProductListClosure1x1),
                            reader.readObject<Paging>(RESPONSE_FIELDS[2], AndroidNununiDataQueryProductInfoCompanionInvokePagingClosure1x1)
            )

            /**
             * productList and paging are both optional, so a reply that holds only __typename
             * still gives a ProductInfo with two nulls.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList( "productList", "productList", emptyMap(), true, emptyList()),
                ResponseField.forObject( "paging", "paging", emptyMap(), true, emptyList())
            )
            fun Mapper(): ResponseFieldMapper<ProductInfo> = AndroidNununiDataQueryProductInfoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * A tag entry. textList is a list of nullable strings that the list closures in the marshaller
     * and invoke write and read one element at a time.
     */
    data class Tag(
            val __typename: String = "Tag",
            /**
             * Tag list text
             */
            val text: String?,
            /**
             * Tag list link
             */
            val link: String?,
            /**
             * Tag list
             */
            val textList: List<String?>?
    ) {
        /**
         * Same index pairing as invoke: 0 __typename, 1 text, 2 link, 3 textList.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], text)
            writer.writeString(RESPONSE_FIELDS[2], link)
            writer.writeList(RESPONSE_FIELDS[3], textList, AndroidNununiDataQueryTagMarshallerClosure1x1)
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Tag = Tag(
                            reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readString(RESPONSE_FIELDS[1]),
                            reader.readString(RESPONSE_FIELDS[2]),
                            reader.readList<String>(RESPONSE_FIELDS[3], AndroidNununiDataQueryTagCompanionInvokeTextListClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "text", "text", emptyMap(), true, emptyList()),
                ResponseField.forString( "link", "link", emptyMap(), true, emptyList()),
                ResponseField.forList( "textList", "textList", emptyMap(), true, emptyList())
            )
            fun Mapper(): ResponseFieldMapper<Tag> = AndroidNununiDataQueryTagCompanionMapperInlinedInvokeClosure()
        }
    }

    data class NununiInfo(
            val __typename: String = "NununiInfo",
            /**
             * The Nununi shop tag list.
             */
            val tags: List<Tag?>?,
            val productInfo: ProductInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], tags, AndroidNununiDataQueryNununiInfoMarshallerClosure1x1)
            // The ?. call passes null to writeObject when productInfo is null, which is the normal
            // case when the product block was not requested.
            writer.writeObject(RESPONSE_FIELDS[2], productInfo?.marshaller())
        }

        companion object {
            /**
             * Reads __typename, then the tag list, then productInfo. For productInfo, the reader
             * checks the field's condition list against the query variables before reading the
             * value.
             */
            operator fun invoke(reader: ResponseReader): NununiInfo = NununiInfo(
                            reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readList<Tag>(RESPONSE_FIELDS[1], AndroidNununiDataQueryNununiInfoCompanionInvokeTagsClosure1x1),
                            reader.readObject<ProductInfo>(RESPONSE_FIELDS[2], AndroidNununiDataQueryNununiInfoCompanionInvokeProductInfoClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = run {
                // booleanCondition takes a variable name and an inverted flag. Here false means
                // the field counts only when isLoadProductInfo is true, which matches @include(if:
                // $isLoadProductInfo) in the query text. For example, with shopId 5 and
                // isLoadProductInfo false, the parsed NununiInfo has its tags and productInfo =
                // null.
                val productInfoConditions = listOf(ResponseField.Condition.booleanCondition("isLoadProductInfo", false))
                // Only the productInfo entry gets the condition list; __typename and tags use
                // emptyList(), so they are always read.
                arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forList( "tags", "tags", emptyMap(), true, emptyList()),
                    ResponseField.forObject( "productInfo", "productInfo", emptyMap(), true, productInfoConditions)
                )
            }
            fun Mapper(): ResponseFieldMapper<NununiInfo> = AndroidNununiDataQueryNununiInfoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Paging numbers for the product list. Unlike the other types, next, length and totalLength
     * are non-null Ints.
     */
    data class Paging(
            val __typename: String = "Paging",
            val next: Int,
            val length: Int,
            /**
             * The total count of products.
             */
            val totalLength: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], next)
            writer.writeInt(RESPONSE_FIELDS[2], length)
            writer.writeInt(RESPONSE_FIELDS[3], totalLength)
        }

        companion object {
            /**
             * Every read here is forced with !!. A reply such as
             * {"__typename":"Paging","next":null,...} therefore throws NullPointerException during
             * parsing instead of producing a Paging with a missing value.
             */
            operator fun invoke(reader: ResponseReader): Paging = Paging(
                            reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readInt(RESPONSE_FIELDS[1])!!,
                            reader.readInt(RESPONSE_FIELDS[2])!!,
                            reader.readInt(RESPONSE_FIELDS[3])!!
            )

            /**
             * optional is false for all four fields, which matches the non-null properties and the
             * !! reads above.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt( "next", "next", emptyMap(), false, emptyList()),
                ResponseField.forInt( "length", "length", emptyMap(), false, emptyList()),
                ResponseField.forInt( "totalLength", "totalLength", emptyMap(), false, emptyList())
            )
            fun Mapper(): ResponseFieldMapper<Paging> = AndroidNununiDataQueryPagingCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Display switches for product cards. imgRatio may be null, but the three Boolean flags are
     * non-null.
     */
    data class ProductCardAttribute(
            val __typename: String = "SalePageProductCardAttribute",
            /**
             * The image ratio to show.
             */
            val imgRatio: String?,
            /**
             * Display the favorite button?
             */
            val isFavButtonVisible: Boolean,
            /**
             * Display the shopping cart button?
             */
            val isShoppingCartButtonVisible: Boolean,
            /**
             * Display the sold count?
             */
            val isSoldCountVisible: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], imgRatio)
            writer.writeBoolean(RESPONSE_FIELDS[2], isFavButtonVisible)
            writer.writeBoolean(RESPONSE_FIELDS[3], isShoppingCartButtonVisible)
            writer.writeBoolean(RESPONSE_FIELDS[4], isSoldCountVisible)
        }

        companion object {
            /**
             * imgRatio is read as nullable, while the three flags are forced with !!, so a null
             * flag in the reply throws during parsing.
             */
            operator fun invoke(reader: ResponseReader): ProductCardAttribute = ProductCardAttribute(
                            reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readString(RESPONSE_FIELDS[1]),
                            reader.readBoolean(RESPONSE_FIELDS[2])!!,
                            reader.readBoolean(RESPONSE_FIELDS[3])!!,
                            reader.readBoolean(RESPONSE_FIELDS[4])!!
            )

            /**
             * The optional flags here follow the property types: true only for imgRatio, and false
             * for __typename and the three Booleans.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "imgRatio", "imgRatio", emptyMap(), true, emptyList()),
                ResponseField.forBoolean( "isFavButtonVisible", "isFavButtonVisible", emptyMap(), false, emptyList()),
                ResponseField.forBoolean( "isShoppingCartButtonVisible", "isShoppingCartButtonVisible", emptyMap(), false, emptyList()),
                ResponseField.forBoolean( "isSoldCountVisible", "isSoldCountVisible", emptyMap(), false, emptyList())
            )
            fun Mapper(): ResponseFieldMapper<ProductCardAttribute> = AndroidNununiDataQueryProductCardAttributeCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Wrapper that holds the optional card attributes for the shop category.
     */
    data class ShopCategory(
            val __typename: String = "ShopCategory",
            val productCardAttribute: ProductCardAttribute?
    ) {
        /**
         * A null productCardAttribute reaches writeObject as null through the ?. call.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): ShopCategory = ShopCategory(
                            reader.readString(RESPONSE_FIELDS[0])!!,
                            reader.readObject<ProductCardAttribute>(RESPONSE_FIELDS[1], AndroidNununiDataQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "productCardAttribute", "productCardAttribute", emptyMap(), true, emptyList())
            )
            fun Mapper(): ResponseFieldMapper<ShopCategory> = AndroidNununiDataQueryShopCategoryCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Root of the reply, holding the query's two top-level fields. Both are nullable, so a reply
     * with neither still parses into Data(null, null). It has no __typename because the query
     * selects none at the root.
     */
    data class Data(
            /**
             * Fetch specific shop products properties.
             */
            val shopCategory: ShopCategory?,
            /**
             * Fetch Nununi information.
             */
            val nununiInfo: NununiInfo?
    ) : Operation.Data {
        /**
         * Writes the two root objects in RESPONSE_FIELDS order. Each nested marshaller then writes
         * its own children, so this one call serializes the whole tree.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], nununiInfo?.marshaller())
        }

        companion object {
            /**
             * Starting point of parsing: each readObject closure builds its nested type, which in
             * turn reads its own children, so one call here parses the whole reply.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                            reader.readObject<ShopCategory>(RESPONSE_FIELDS[0], AndroidNununiDataQueryDataCompanionInvokeShopCategoryClosure1x1),
                            reader.readObject<NununiInfo>(RESPONSE_FIELDS[1], AndroidNununiDataQueryDataCompanionInvokeNununiInfoClosure1x1)
            )

            /**
             * An argument value that is a map of kind "Variable" with a variableName means the
             * argument comes from the query variables by that name, not from a fixed value. These
             * names must match both the query text and the variables this operation supplies.
             */
            @JvmField
            val RESPONSE_FIELDS = run {
                val shopCategoryArgs = mapOf<String, Any>(
                    "shopId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "shopId"
                    )
                )
                // The same shopId variable feeds both top-level fields, so shopCategory and
                // nununiInfo always refer to the same shop. Only nununiInfo also takes
                // nununiInput.
                val nununiInfoArgs = mapOf<String, Any>(
                    "shopId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "shopId"
                    ),
                    "nununiInput" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "nununiInput"
                    )
                )
                arrayOf(
                    ResponseField.forObject( "shopCategory", "shopCategory", shopCategoryArgs, true, emptyList()),
                    ResponseField.forObject( "nununiInfo", "nununiInfo", nununiInfoArgs, true, emptyList())
                )
            }
            fun Mapper(): ResponseFieldMapper<Data> = AndroidNununiDataQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant. Nothing here computes it from QUERY_DOCUMENT, so
     * editing the query text leaves this value unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the query text after it has been trimmed and minified once in the companion object.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the object built once at construction, so repeated calls give the same instance.
     */
    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    /**
     * Mapper for the root type, which turns the reply's data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidNununiDataQueryResponseFieldMapperInlinedInvokeClosure()

    @Transient
    private val variables: Operation.Variables = AndroidNununiDataQueryVariablesClosure(this)

    /**
     * Returns the shared OPERATION_NAME object instead of building a new one per call.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Defaults are automatic persisted queries off, query document included, and default scalar
     * adapters. All three overloads end in the same compose call and differ only in which of these
     * settings the caller may choose.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT. Every
     * parse path ends in SimpleOperationResponseParser.parse with this query passed in.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the byte form can
     * reuse the stream parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    companion object {
        /**
         * operationId() returns this constant unchanged.
         */
        const val OPERATION_ID: String =
                "9c41466134ebd903045c3a0cb33780cb472fc235635af744a4d959e736a6e945"

        /**
         * In the raw string, ${'$'} produces a literal dollar sign, trimMargin removes each line's
         * leading whitespace and | marker, and minify then compacts the text. For example, the
         * first line becomes "query android_nununiData($shopId: Int!, ...". Every field selected
         * here needs a matching RESPONSE_FIELDS entry in the types above, and the variable names
         * must match those used by the argument maps and the productInfo condition.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query android_nununiData(${'$'}shopId: Int!, ${'$'}nununiInput: NununiInput!, ${'$'}isLoadProductInfo: Boolean!) {
        |  shopCategory(shopId: ${'$'}shopId) {
        |    __typename
        |    productCardAttribute {
        |      __typename
        |      imgRatio
        |      isFavButtonVisible
        |      isShoppingCartButtonVisible
        |      isSoldCountVisible
        |    }
        |  }
        |  nununiInfo(shopId: ${'$'}shopId, nununiInput: ${'$'}nununiInput) {
        |    __typename
        |    tags {
        |      __typename
        |      text
        |      link
        |      textList
        |    }
        |    productInfo @include(if: ${'$'}isLoadProductInfo) {
        |      __typename
        |      productList {
        |        __typename
        |        id
        |        title
        |        imageSrc
        |        link
        |        currency
        |        price
        |        suggestPrice
        |        isFav
        |        isSoldOut
        |        isComingSoon
        |      }
        |      paging {
        |        __typename
        |        next
        |        length
        |        totalLength
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

        /**
         * name() returns the operation name written after "query" in QUERY_DOCUMENT, and the two
         * must stay equal.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_nununiData"
        }
    }
}
