package com.torlanix.graphql.api

import com.torlanix.graphql.api.type.NununiInput
import e.d.a.g.k
import e.d.a.g.m
import e.d.a.g.n
import e.d.a.g.o
import e.d.a.g.t.i
import e.d.a.g.t.l
import e.d.a.g.t.u
import e.d.a.g.t.w
import k1.d
import k1.g
import k1.h

/**
 * Query object for android_nununiData; shopId, nununiInput and isLoadProductInfo are the three
 * non-null variables the query document declares, and each nested data class mirrors one selection
 * set of that document.
 */
data class Android_nununiDataQuery(
        val shopId: Int,
        val nununiInput: NununiInput,
        val isLoadProductInfo: Boolean
) : m<Android_nununiDataQuery.Data, Android_nununiDataQuery.Data, k.b> {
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
         * Every field is written in RESPONSE_FIELDS index order, so adding or moving a field means
         * updating the array, this marshaller and invoke together.
         */
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.a(RESPONSE_FIELDS[1], id)
            writer.f(RESPONSE_FIELDS[2], title)
            writer.f(RESPONSE_FIELDS[3], imageSrc)
            writer.f(RESPONSE_FIELDS[4], link)
            writer.f(RESPONSE_FIELDS[5], currency)
            writer.h(RESPONSE_FIELDS[6], price)
            writer.h(RESPONSE_FIELDS[7], suggestPrice)
            writer.e(RESPONSE_FIELDS[8], isFav)
            writer.e(RESPONSE_FIELDS[9], isSoldOut)
            writer.e(RESPONSE_FIELDS[10], isComingSoon)
        }

        companion object {
            /**
             * Only __typename is force-unwrapped, because it is the only entry declared
             * non-nullable (the false flag); all product fields may come back absent as null.
             */
            operator fun invoke(reader: e.d.a.g.t.q): ProductList = ProductList(
                            reader.g(RESPONSE_FIELDS[0])!!,
                            reader.d(RESPONSE_FIELDS[1]),
                            reader.g(RESPONSE_FIELDS[2]),
                            reader.g(RESPONSE_FIELDS[3]),
                            reader.g(RESPONSE_FIELDS[4]),
                            reader.g(RESPONSE_FIELDS[5]),
                            reader.f(RESPONSE_FIELDS[6]),
                            reader.f(RESPONSE_FIELDS[7]),
                            reader.e(RESPONSE_FIELDS[8]),
                            reader.e(RESPONSE_FIELDS[9]),
                            reader.e(RESPONSE_FIELDS[10])
            )

            /**
             * Index positions here are what marshaller and invoke refer to; the boolean flag is
             * true for every field whose Kotlin property is nullable.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                o(o.d.INT, "id", "id", emptyMap(), true, emptyList()),
                o(o.d.STRING, "title", "title", emptyMap(), true, emptyList()),
                o(o.d.STRING, "imageSrc", "imageSrc", emptyMap(), true, emptyList()),
                o(o.d.STRING, "link", "link", emptyMap(), true, emptyList()),
                o(o.d.STRING, "currency", "currency", emptyMap(), true, emptyList()),
                o(o.d.DOUBLE, "price", "price", emptyMap(), true, emptyList()),
                o(o.d.DOUBLE, "suggestPrice", "suggestPrice", emptyMap(), true, emptyList()),
                o(o.d.BOOLEAN, "isFav", "isFav", emptyMap(), true, emptyList()),
                o(o.d.BOOLEAN, "isSoldOut", "isSoldOut", emptyMap(), true, emptyList()),
                o(o.d.BOOLEAN, "isComingSoon", "isComingSoon", emptyMap(), true, emptyList())
            )
            fun Mapper(): e.d.a.g.t.n<ProductList> = AndroidNununiDataQueryProductListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * productList is a nullable list of nullable cards, so both the list and each element must be
     * null-checked by callers.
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
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.d(RESPONSE_FIELDS[1], productList, AndroidNununiDataQueryProductInfoMarshallerClosure1x1)
            writer.c(RESPONSE_FIELDS[2], paging?.marshaller())
        }

        companion object {
            /**
             * Argument order follows the constructor: __typename, then productList, then paging.
             */
            operator fun invoke(reader: e.d.a.g.t.q): ProductInfo = ProductInfo(
                            reader.g(RESPONSE_FIELDS[0])!!,
                            reader.h<ProductList>(RESPONSE_FIELDS[1], AndroidNununiDataQueryProductInfoCompanionInvokeProductListClosure1x1),
                            reader.c<Paging>(RESPONSE_FIELDS[2], AndroidNununiDataQueryProductInfoCompanionInvokePagingClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                o(o.d.LIST, "productList", "productList", emptyMap(), true, emptyList()),
                o(o.d.OBJECT, "paging", "paging", emptyMap(), true, emptyList())
            )
            fun Mapper(): e.d.a.g.t.n<ProductInfo> = AndroidNununiDataQueryProductInfoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * textList, like the other Tag fields, may be null as a whole and per element.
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
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.f(RESPONSE_FIELDS[1], text)
            writer.f(RESPONSE_FIELDS[2], link)
            writer.d(RESPONSE_FIELDS[3], textList, AndroidNununiDataQueryTagMarshallerClosure1x1)
        }

        companion object {
            operator fun invoke(reader: e.d.a.g.t.q): Tag = Tag(
                            reader.g(RESPONSE_FIELDS[0])!!,
                            reader.g(RESPONSE_FIELDS[1]),
                            reader.g(RESPONSE_FIELDS[2]),
                            reader.h<String>(RESPONSE_FIELDS[3], AndroidNununiDataQueryTagCompanionInvokeTextListClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                o(o.d.STRING, "text", "text", emptyMap(), true, emptyList()),
                o(o.d.STRING, "link", "link", emptyMap(), true, emptyList()),
                o(o.d.LIST, "textList", "textList", emptyMap(), true, emptyList())
            )
            fun Mapper(): e.d.a.g.t.n<Tag> = AndroidNununiDataQueryTagCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * productInfo is null whenever the query ran with isLoadProductInfo false, since the field is
     * then left out of the request, not only when the server omits it.
     */
    data class NununiInfo(
            val __typename: String = "NununiInfo",
            /**
             * The Nununi shop tag list.
             */
            val tags: List<Tag?>?,
            val productInfo: ProductInfo?
    ) {
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.d(RESPONSE_FIELDS[1], tags, AndroidNununiDataQueryNununiInfoMarshallerClosure1x1)
            writer.c(RESPONSE_FIELDS[2], productInfo?.marshaller())
        }

        companion object {
            /**
             * tags and productInfo are read with the same field descriptors the marshaller writes,
             * keeping both directions in step.
             */
            operator fun invoke(reader: e.d.a.g.t.q): NununiInfo = NununiInfo(
                            reader.g(RESPONSE_FIELDS[0])!!,
                            reader.h<Tag>(RESPONSE_FIELDS[1], AndroidNununiDataQueryNununiInfoCompanionInvokeTagsClosure1x1),
                            reader.c<ProductInfo>(RESPONSE_FIELDS[2], AndroidNununiDataQueryNununiInfoCompanionInvokeProductInfoClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = run {
                // Only productInfo carries this condition list, matching the @include(if:
                // $isLoadProductInfo) directive in QUERY_DOCUMENT; the key must equal the variable
                // name declared in the query.
                val productInfoConditions = listOf(o.a("isLoadProductInfo", false))
                arrayOf(
                    o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    o(o.d.LIST, "tags", "tags", emptyMap(), true, emptyList()),
                    o(o.d.OBJECT, "productInfo", "productInfo", emptyMap(), true, productInfoConditions)
                )
            }
            fun Mapper(): e.d.a.g.t.n<NununiInfo> = AndroidNununiDataQueryNununiInfoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Unlike the product fields, next, length and totalLength are all declared non-nullable, so
     * invoke unwraps each one and a missing value fails parsing instead of yielding null.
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
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.a(RESPONSE_FIELDS[1], next)
            writer.a(RESPONSE_FIELDS[2], length)
            writer.a(RESPONSE_FIELDS[3], totalLength)
        }

        companion object {
            /**
             * Each force-unwrap here corresponds to a false nullability flag in RESPONSE_FIELDS;
             * relaxing one without the other breaks the pairing.
             */
            operator fun invoke(reader: e.d.a.g.t.q): Paging = Paging(
                            reader.g(RESPONSE_FIELDS[0])!!,
                            reader.d(RESPONSE_FIELDS[1])!!,
                            reader.d(RESPONSE_FIELDS[2])!!,
                            reader.d(RESPONSE_FIELDS[3])!!
            )

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                o(o.d.INT, "next", "next", emptyMap(), false, emptyList()),
                o(o.d.INT, "length", "length", emptyMap(), false, emptyList()),
                o(o.d.INT, "totalLength", "totalLength", emptyMap(), false, emptyList())
            )
            fun Mapper(): e.d.a.g.t.n<Paging> = AndroidNununiDataQueryPagingCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The three visibility flags are non-nullable while imgRatio is optional, mirroring the flags
     * in RESPONSE_FIELDS.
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
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.f(RESPONSE_FIELDS[1], imgRatio)
            writer.e(RESPONSE_FIELDS[2], isFavButtonVisible)
            writer.e(RESPONSE_FIELDS[3], isShoppingCartButtonVisible)
            writer.e(RESPONSE_FIELDS[4], isSoldCountVisible)
        }

        companion object {
            /**
             * The three Boolean reads are unwrapped because their descriptors are marked
             * non-nullable.
             */
            operator fun invoke(reader: e.d.a.g.t.q): ProductCardAttribute = ProductCardAttribute(
                            reader.g(RESPONSE_FIELDS[0])!!,
                            reader.g(RESPONSE_FIELDS[1]),
                            reader.e(RESPONSE_FIELDS[2])!!,
                            reader.e(RESPONSE_FIELDS[3])!!,
                            reader.e(RESPONSE_FIELDS[4])!!
            )

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                o(o.d.STRING, "imgRatio", "imgRatio", emptyMap(), true, emptyList()),
                o(o.d.BOOLEAN, "isFavButtonVisible", "isFavButtonVisible", emptyMap(), false, emptyList()),
                o(o.d.BOOLEAN, "isShoppingCartButtonVisible", "isShoppingCartButtonVisible", emptyMap(), false, emptyList()),
                o(o.d.BOOLEAN, "isSoldCountVisible", "isSoldCountVisible", emptyMap(), false, emptyList())
            )
            fun Mapper(): e.d.a.g.t.n<ProductCardAttribute> = AndroidNununiDataQueryProductCardAttributeCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Holds only the card display settings requested through shopCategory(shopId).
     */
    data class ShopCategory(
            val __typename: String = "ShopCategory",
            val productCardAttribute: ProductCardAttribute?
    ) {
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.c(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
        }

        companion object {
            operator fun invoke(reader: e.d.a.g.t.q): ShopCategory = ShopCategory(
                            reader.g(RESPONSE_FIELDS[0])!!,
                            reader.c<ProductCardAttribute>(RESPONSE_FIELDS[1], AndroidNununiDataQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                o(o.d.OBJECT, "productCardAttribute", "productCardAttribute", emptyMap(), true, emptyList())
            )
            fun Mapper(): e.d.a.g.t.n<ShopCategory> = AndroidNununiDataQueryShopCategoryCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Root result; both top-level fields are nullable, so a response may carry one without the
     * other.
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
    ) : k.a {
        override fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.c(RESPONSE_FIELDS[0], shopCategory?.marshaller())
            writer.c(RESPONSE_FIELDS[1], nununiInfo?.marshaller())
        }

        companion object {
            operator fun invoke(reader: e.d.a.g.t.q): Data = Data(
                            reader.c<ShopCategory>(RESPONSE_FIELDS[0], AndroidNununiDataQueryDataCompanionInvokeShopCategoryClosure1x1),
                            reader.c<NununiInfo>(RESPONSE_FIELDS[1], AndroidNununiDataQueryDataCompanionInvokeNununiInfoClosure1x1)
            )

            @JvmField
            val RESPONSE_FIELDS = run {
                // Arguments reference query variables by name instead of holding values, so the
                // shopId passed to the constructor is bound when the request is built.
                val shopCategoryArgs = mapOf<String, Any>(
                    "shopId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "shopId"
                    )
                )
                // nununiInfo takes both shopId and nununiInput; the variableName strings must
                // match the $-names in QUERY_DOCUMENT.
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
                    o(o.d.OBJECT, "shopCategory", "shopCategory", shopCategoryArgs, true, emptyList()),
                    o(o.d.OBJECT, "nununiInfo", "nununiInfo", nununiInfoArgs, true, emptyList())
                )
            }
            fun Mapper(): e.d.a.g.t.n<Data> = AndroidNununiDataQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): k.b = variables

    /**
     * The response data is returned unchanged, with no extra wrapping.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): e.d.a.g.t.n<Data> = AndroidNununiDataQueryResponseFieldMapperInlinedInvokeClosure()

    @Transient
    private val variables: k.b = AndroidNununiDataQueryVariablesClosure(this)

    override fun name(): e.d.a.g.l = OPERATION_NAME

    /**
     * Convenience overload: passes false and true for the two flags used by the three-argument
     * overload and a fixed adapter set.
     */
    fun composeRequestBody(): h = i.a(this, false, true, e.d.a.g.q.c_3)

    override fun composeRequestBody(scalarTypeAdapters: e.d.a.g.q): h = i.a(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: e.d.a.g.q): h = i.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Convenience overload that parses with the same fixed adapter set used by
     * composeRequestBody().
     */
    fun parse(source: g): n<Data> = parse(source, e.d.a.g.q.c_3)

    fun parse(source: g, scalarTypeAdapters: e.d.a.g.q): n<Data>
            = w.b(source, this, scalarTypeAdapters)

    fun parse(byteString: h): n<Data> = parse(byteString, e.d.a.g.q.c_3)

    /**
     * Copies the bytes into a fresh buffer so the byte-string input goes through the same
     * source-based parse path.
     */
    fun parse(byteString: h, scalarTypeAdapters: e.d.a.g.q): n<Data> {
        val buffer = d()
        buffer.Z(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    companion object {
        const val OPERATION_ID: String =
                "9c41466134ebd903045c3a0cb33780cb472fc235635af744a4d959e736a6e945"

        /**
         * The query text uses ${'$'} so Kotlin does not treat the GraphQL variables as string
         * templates; trimMargin removes the leading pipe margins before the text is passed on.
         */
        val QUERY_DOCUMENT: String = l.a("""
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
         * The name returned here is the same as the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
            override fun name(): String = "android_nununiData"
        }
    }
}
