package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.SalePageCategoryList
import e.d.a.g.i
import e.d.a.g.k
import e.d.a.g.m
import e.d.a.g.n
import e.d.a.g.o
import e.d.a.g.t.l
import e.d.a.g.t.u
import e.d.a.g.t.w
import java.io.IOException
import k1.d
import k1.g
import k1.h

/**
 * 取得賣場分類頁
 */
data class Android_getSalePageCategoryListQuery(val shopId: Int, val serviceType: i<String> = i(null, false), val locationId: i<Int> = i(null, false)) : m<Android_getSalePageCategoryListQuery.Data, Android_getSalePageCategoryListQuery.Data, k.b> {

    @Transient
    private val variables: k.b = AndroidGetSalePageCategoryListQueryVariablesClosure(this)

    data class CategoryList(
        val __typename: String = "CategoryList",
        val childList: List<ChildList>?,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Index order matters: invoke reads [0] and [1] and marshal writes [0] and [1] by
             * position. Entry [2] is never indexed here; the fragment fields are read through
             * Fragments.invoke.
             */
            private val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(
                            o.d.STRING,
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    ),
                    o(
                            o.d.LIST,
                            "childList",
                            "childList",
                            mapOf(),
                            true,
                            listOf()
                    ),
                    o(
                            o.d.STRING,
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
            )

            /**
             * The fragment is read from the same reader as the plain fields, so no nested object
             * is opened for it. A missing __typename fails the !! with a NullPointerException. A
             * missing childList gives null, not an empty list.
             */
            operator fun invoke(reader: e.d.a.g.t.q): CategoryList {
                return CategoryList(
                       __typename = reader.g(RESPONSE_FIELDS[0])!!,
                       childList = reader.h(RESPONSE_FIELDS[1], AndroidGetSalePageCategoryListQueryCategoryListCompanionInvokeChildListClosure1x1),
                       fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): e.d.a.g.t.n<CategoryList> = AndroidGetSalePageCategoryListQueryCategoryListCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): e.d.a.g.t.o {
            return object : e.d.a.g.t.o {
                override fun marshal(writer: u) {
                    writer.f(RESPONSE_FIELDS[0], __typename)
                    // childList may be null and is passed as it is; each element is written by its
                    // own marshaller.
                    writer.d(RESPONSE_FIELDS[1], childList, AndroidGetSalePageCategoryListQueryCategoryListMarshallerClosure1x1)
                    // The fragment writes into the same writer after the plain fields, so its
                    // fields end up in this object, not under a nested key.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val salePageCategoryList: SalePageCategoryList
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<o> = arrayOf(
                        o(
                                o.d.FRAGMENT,
                                "__typename",
                                "__typename",
                                mapOf(),
                                false,
                                listOf()
                        )
                )

                /**
                 * The FRAGMENT field is keyed on __typename. The !! throws a NullPointerException
                 * when the reader yields no fragment, so every CategoryList must carry the
                 * SalePageCategoryList fields.
                 */
                operator fun invoke(reader: e.d.a.g.t.q): Fragments {


                    return Fragments(
                            salePageCategoryList = reader.a(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
                    )
                }

                fun Mapper(): e.d.a.g.t.n<Fragments> = AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure()

            }

            fun marshaller(): e.d.a.g.t.o {
                return object : e.d.a.g.t.o {
                    override fun marshal(writer: u) {
                        writer.g(salePageCategoryList.marshaller())
                    }
                }
            }
        }
    }

    data class ChildList(
        val __typename: String = "CategoryList",
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Only [0] is indexed by invoke and marshaller. The second __typename entry is never
             * read by position.
             */
            private val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(
                            o.d.STRING,
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
                    ,
                    o(
                            o.d.STRING,
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
            )

            /**
             * A ChildList holds no childList of its own, because the query selects children only
             * one level deep under categoryList.
             */
            operator fun invoke(reader: e.d.a.g.t.q): ChildList {
                return ChildList(
                        __typename = reader.g(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): e.d.a.g.t.n<ChildList> = AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): e.d.a.g.t.o {
            return object : e.d.a.g.t.o {
                override fun marshal(writer: u) {
                    writer.f(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
                val salePageCategoryList: SalePageCategoryList
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<o> = arrayOf(
                        o(
                                o.d.FRAGMENT,
                                "__typename",
                                "__typename",
                                mapOf(),
                                false,
                                listOf()
                        )
                )

                /**
                 * As with CategoryList.Fragments, the !! turns a missing fragment into a
                 * NullPointerException.
                 */
                operator fun invoke(reader: e.d.a.g.t.q): Fragments {

                    return Fragments(
                            salePageCategoryList = reader.a(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
                    )
                }

                fun Mapper(): e.d.a.g.t.n<Fragments> = AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionMapperInlinedInvokeClosure()

            }

            fun marshaller(): e.d.a.g.t.o {
                return object : e.d.a.g.t.o {
                    override fun marshal(writer: u) {
                        writer.g(salePageCategoryList.marshaller())
                    }
                }
            }
        }
    }

    data class ShopCategoryList(
        val __typename: String = "ShopCategoryList",
        val count: Int?,
        val categoryList: List<CategoryList>?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(
                            o.d.STRING,
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
                    ,
                    o(
                            o.d.INT,
                            "count",
                            "count",
                            mapOf(),
                            true,
                            listOf()
                    )
                    ,
                    o(
                            o.d.LIST,
                            "categoryList",
                            "categoryList",
                            mapOf(),
                            true,
                            listOf()
                    )
            )

            /**
             * count and categoryList are nullable in the schema (the optional flag is true), so
             * both stay null when absent, with no default of zero or an empty list. Only
             * __typename is required.
             */
            operator fun invoke(reader: e.d.a.g.t.q): ShopCategoryList {
                return ShopCategoryList(
                        __typename = reader.g(RESPONSE_FIELDS[0])!!,
                        count = reader.d(RESPONSE_FIELDS[1]),
                        categoryList = reader.h(RESPONSE_FIELDS[2], AndroidGetSalePageCategoryListQueryShopCategoryListCompanionInvokeCategoryListClosure1x1)
                )
            }

            fun Mapper(): e.d.a.g.t.n<ShopCategoryList> = AndroidGetSalePageCategoryListQueryShopCategoryListCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): e.d.a.g.t.o {
            return object : e.d.a.g.t.o {
                override fun marshal(writer: u) {
                    writer.f(RESPONSE_FIELDS[0], __typename)
                    // A null count is passed through unchanged, so the writer sees null rather
                    // than zero.
                    writer.a(RESPONSE_FIELDS[1], count)
                    writer.d(RESPONSE_FIELDS[2], categoryList, AndroidGetSalePageCategoryListQueryShopCategoryListMarshallerClosure1x1)
                }
            }
        }
    }

    override fun name(): e.d.a.g.l = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): k.b = variables

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): e.d.a.g.t.n<Data> = AndroidGetSalePageCategoryListQueryResponseFieldMapperInlinedInvokeClosure()

    data class Data(
        val shopCategoryList: ShopCategoryList?
    ) : k.a {
        companion object {
            /**
             * The arguments point to the variables by name. The values are resolved from
             * variables() when the request is built, not stored here.
             */
            private val RESPONSE_FIELDS: Array<o> = arrayOf(
                    o(
                            o.d.OBJECT,
                            "shopCategoryList",
                            "shopCategoryList",
                            mapOf(
                                    "shopId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "shopId"
                                    ), "serviceType" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "serviceType"
                            ), "locationId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "locationId"
                            )
                            ),
                            true,
                            listOf()
                    )
            )

            /**
             * shopCategoryList may be null, for example when the server returns no list for this
             * shop. Callers must handle a null Data field.
             */
            operator fun invoke(reader: e.d.a.g.t.q): Data {
                return Data(shopCategoryList =
                            reader.c(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListQueryDataCompanionInvokeShopCategoryListClosure1x1))
            }

            fun Mapper(): e.d.a.g.t.n<Data> {
                return AndroidGetSalePageCategoryListQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }

        override fun marshaller(): e.d.a.g.t.o {
            return object : e.d.a.g.t.o {
                override fun marshal(writer: u) {
                    // A null shopCategoryList passes a null marshaller, so the field is written as
                    // null.
                    writer.c(RESPONSE_FIELDS[0],
                            shopCategoryList?.marshaller())
                }
            }
        }
    }

    override fun composeRequestBody(scalarTypeAdapters: e.d.a.g.q): h {
        // Sends the full query text and never uses the persisted id.
        return e.d.a.g.t.i.a(this, false, true, scalarTypeAdapters)
    }

    fun composeRequestBody(): h {
        // Same as the call above, but uses the default scalar adapters c_3.
        return e.d.a.g.t.i.a(this, false, true, e.d.a.g.q.c_3)
    }

    /**
     * With autoPersistQueries true and withQueryDocument false, only OPERATION_ID identifies the
     * query.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: e.d.a.g.q): h {
        return e.d.a.g.t.i.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(source: g,
              scalarTypeAdapters: e.d.a.g.q): n<Data> {
        // Parsing uses this query's responseFieldMapper, so the reply must match QUERY_DOCUMENT.
        // IOException from the source is passed on.
        return w.b(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(byteString: h, scalarTypeAdapters: e.d.a.g.q): n<Data> {
        // The bytes are copied into a fresh buffer so they can be read through the source-based
        // parse.
        val buffer = d()
        buffer.Z(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(source: g): n<Data> {
        return parse(source, e.d.a.g.q.c_3)
    }

    @Throws(IOException::class)
    fun parse(byteString: h): n<Data> {
        return parse(byteString, e.d.a.g.q.c_3)
    }

    companion object {

        /**
         * This identifier is sent in place of the query text when composeRequestBody is called
         * with autoPersistQueries set. If QUERY_DOCUMENT is edited, this value no longer names the
         * same document.
         */
        const val OPERATION_ID: String = "fae6274f12ecabde9340faf121f5088b982867c4de265c3615ea55875023cbb9"

        /**
         * The fragment text is part of the document, so the SalePageCategoryList selection must
         * match the fields the fragment class reads. $shopId is Int! and must always be sent.
         * $serviceType and $locationId may be left out or sent as null.
         */
        val QUERY_DOCUMENT: String = l.a(
            """
        query android_getSalePageCategoryList(${'$'}shopId: Int!, ${'$'}serviceType: String, ${'$'}locationId: Int) {
          shopCategoryList(shopId: ${'$'}shopId, serviceType: ${'$'}serviceType, locationId: ${'$'}locationId) {
            __typename
            count
            categoryList {
              __typename
              ...SalePageCategoryList
              childList {
                __typename
                ...SalePageCategoryList
              }
            }
          }
        }
        fragment SalePageCategoryList on CategoryList {
          __typename
          id
          name
          isParent
          level
          parentId
          parentName
          sort
        }
        """.trimIndent()
        )

        val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
            // The name must match the operation name in QUERY_DOCUMENT.
            override fun name(): String = "android_getSalePageCategoryList"
        }
    }
}
