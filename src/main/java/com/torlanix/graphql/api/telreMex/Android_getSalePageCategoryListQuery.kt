/*
 * Defines a GraphQL query operation for the Apollo client that asks for a shop's category list by
 * shopId, with optional serviceType and locationId, and maps the JSON reply into typed objects.
 * The query object supplies its document, name, id and variables. composeRequestBody turns it into
 * a request body, and every parse overload ends in SimpleOperationResponseParser, which builds
 * Data through responseFieldMapper. Data holds ShopCategoryList, which holds CategoryList items,
 * each with its own ChildList items; both levels read the shared SalePageCategoryList fragment
 * through their own Fragments class. Each type pairs an invoke reader with a marshaller that
 * writes its fields in the same order.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.SalePageCategoryList
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * 取得賣場分類頁
 */
data class Android_getSalePageCategoryListQuery(val shopId: Int, val serviceType: Input<String> = Input.absent(), val locationId: Input<Int> = Input.absent()) : Query<Android_getSalePageCategoryListQuery.Data, Android_getSalePageCategoryListQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = AndroidGetSalePageCategoryListQueryVariablesClosure(this)

    /**
     * One top-level category. Its own fields arrive through fragments, while childList carries the
     * next level down. The query asks for no deeper level, so ChildList has no list of its own.
     */
    data class CategoryList(
        val __typename: String = "CategoryList",
        val childList: List<ChildList>?,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * invoke and marshaller use indexes 0 and 1. childList is marked nullable by the true
             * flag, and __typename is not.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    ),
                    ResponseField.forList(
                            "childList",
                            "childList",
                            mapOf(),
                            true,
                            listOf()
                    ),
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
            )

            /**
             * Reads __typename first and throws NullPointerException if it is missing. A null
             * childList stays null, but a null element inside it throws because of it!!.
             * Fragments.invoke reads from the same reader, so the fragment's fields come from the
             * same JSON object as __typename and childList.
             */
            operator fun invoke(reader: ResponseReader): CategoryList {
                return CategoryList(
                       __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                       childList = reader.readList(RESPONSE_FIELDS[1], AndroidGetSalePageCategoryListQueryCategoryListCompanionInvokeChildListClosure1x1)?.map { it!! },
                       fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<CategoryList> = AndroidGetSalePageCategoryListQueryCategoryListCompanionMapperInlinedInvokeClosure()
        }

        // Writes __typename, then childList, then the fragment's fields, which is the same order
        // invoke reads them.
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeList(RESPONSE_FIELDS[1], childList, AndroidGetSalePageCategoryListQueryCategoryListMarshallerClosure1x1)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        // Wraps the SalePageCategoryList fragment spread on a category. The fragment's id, name,
        // level and parent fields live there, not on CategoryList itself.
        data class Fragments(
            val salePageCategoryList: SalePageCategoryList
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment(
                                "__typename",
                                "__typename",
                                listOf()
                        )
                )

                /**
                 * readFragment uses the forFragment field, and the result is forced with !!. If
                 * the reader yields no fragment, this throws NullPointerException instead of
                 * building a Fragments with a missing value.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {


                    return Fragments(
                            salePageCategoryList = reader.readFragment(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure()

            }

            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // Delegates entirely to the fragment's own marshaller. No __typename is
                        // written here because the outer marshaller has already written it.
                        writer.writeFragment(salePageCategoryList.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Second-level category. The __typename default is CategoryList because childList holds the
     * same schema type as its parent, but invoke always takes the value from the response.
     */
    data class ChildList(
        val __typename: String = "CategoryList",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
                    ,
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
            )

            /**
             * Same rules as CategoryList.invoke: a missing __typename or fragment throws, and no
             * childList is read at this level.
             */
            operator fun invoke(reader: ResponseReader): ChildList {
                return ChildList(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildList> = AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Same shape as CategoryList.Fragments but a separate type, so child and parent fragment
         * holders are not interchangeable by type.
         */
        data class Fragments(
                val salePageCategoryList: SalePageCategoryList
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment(
                                "__typename",
                                "__typename",
                                listOf()
                        )
                )

                operator fun invoke(reader: ResponseReader): Fragments {

                    return Fragments(
                            salePageCategoryList = reader.readFragment(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionInvokeSalePageCategoryListClosure1x1)!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionMapperInlinedInvokeClosure()

            }

            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(salePageCategoryList.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Root object of the reply. count is nullable, and categoryList holds only top-level
     * categories, with the children nested inside each one.
     */
    data class ShopCategoryList(
        val __typename: String = "ShopCategoryList",
        val count: Int?,
        val categoryList: List<CategoryList>?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                    )
                    ,
                    ResponseField.forInt(
                            "count",
                            "count",
                            mapOf(),
                            true,
                            listOf()
                    )
                    ,
                    ResponseField.forList(
                            "categoryList",
                            "categoryList",
                            mapOf(),
                            true,
                            listOf()
                    )
            )

            /**
             * A null count is kept as null. categoryList follows the same null rules as childList:
             * a null list stays null, and a null element throws.
             */
            operator fun invoke(reader: ResponseReader): ShopCategoryList {
                return ShopCategoryList(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        count = reader.readInt(RESPONSE_FIELDS[1]),
                        categoryList = reader.readList(RESPONSE_FIELDS[2], AndroidGetSalePageCategoryListQueryShopCategoryListCompanionInvokeCategoryListClosure1x1)?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCategoryList> = AndroidGetSalePageCategoryListQueryShopCategoryListCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // A null count is written as null; it is not replaced with zero.
                    writer.writeInt(RESPONSE_FIELDS[1], count)
                    writer.writeList(RESPONSE_FIELDS[2], categoryList, AndroidGetSalePageCategoryListQueryShopCategoryListMarshallerClosure1x1)
                }
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed Data unchanged, which is why Data serves as both type arguments of Query.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the same Variables object built at construction each time, not a fresh one.
     */
    override fun variables(): Operation.Variables = variables

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidGetSalePageCategoryListQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Top of the parsed response. shopCategoryList is nullable, so a null field in the reply
     * yields a Data holding null rather than an error.
     */
    data class Data(
        val shopCategoryList: ShopCategoryList?
    ) : Operation.Data {
        companion object {
            /**
             * Each argument of shopCategoryList is recorded as a Variable reference naming shopId,
             * serviceType or locationId. Its value therefore comes from this query's variables and
             * is not fixed here. The true flag marks the field nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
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

            operator fun invoke(reader: ResponseReader): Data {
                return Data(shopCategoryList =
                            reader.readObject(RESPONSE_FIELDS[0], AndroidGetSalePageCategoryListQueryDataCompanionInvokeShopCategoryListClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidGetSalePageCategoryListQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null shopCategoryList passes a null marshaller through the ?. call, so a
                    // null object is written.
                    writer.writeObject(RESPONSE_FIELDS[0],
                            shopCategoryList?.marshaller())
                }
            }
        }
    }

    /**
     * Composes with autoPersistQueries false and withQueryDocument true, following the argument
     * order of the three-argument overload below, so the full document text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT in place of caller-supplied
     * adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose both the persisted-query flag and the document flag. The other two
     * overloads fix them to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
              scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every parse overload ends here. The parser reads the JSON and builds Data using this
        // operation's responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the source
        // overload can read them.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT and then goes through the Buffer-wrapping
        // overload.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    companion object {

        /**
         * Constant identifier returned by operationId(). It is not computed from QUERY_DOCUMENT at
         * run time.
         */
        const val OPERATION_ID: String = "fae6274f12ecabde9340faf121f5088b982867c4de265c3615ea55875023cbb9"

        /**
         * Minified once, when the companion is initialised. ${'$'} puts a literal dollar sign into
         * the raw string, because a bare $ would start a Kotlin template. shopId is declared Int!
         * and the other two are nullable, matching the plain Int and the Input wrappers of the
         * constructor. Both category levels spread SalePageCategoryList on CategoryList, so each
         * level's Fragments receives id, name, isParent, level, parentId, parentName and sort.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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

        /**
         * Returns the same operation name that QUERY_DOCUMENT declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSalePageCategoryList"
        }
    }
}
