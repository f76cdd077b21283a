/*
 * Defines a GraphQL query that searches one shop's products by keyword and turns the JSON reply
 * into typed Kotlin objects through the Apollo Android runtime. The outer class holds the
 * variables, supplies the minified document, operation name and hash, and builds the request body.
 * Its parse overloads copy byte strings into a buffer and pass everything to
 * SimpleOperationResponseParser, using default scalar adapters when none are given. Parsing
 * descends Data, then Search, then Product, whose Fragments wrap the shared SearchResultResponse
 * fragment. Each level's marshaller writes the same fields back out, indexed by its own
 * RESPONSE_FIELDS array.
 */
package com.torlanix.graphql.api.search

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
import com.torlanix.graphql.api.fragment.SearchResultResponse
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.SearchQueryOptions
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * shopId and keyword are required non-null variables. queryOpts and pagingOpts default to
 * Input.absent(), which leaves those variables out of the request rather than sending them as
 * null. As a data class, two queries built with equal arguments compare equal.
 */
data class Android_searchProductByKeywordQuery(val shopId: Int, val keyword: String, val queryOpts: Input<SearchQueryOptions> = Input.absent(), val pagingOpts: Input<PagingInput> = Input.absent()) : Query<Android_searchProductByKeywordQuery.Data, Android_searchProductByKeywordQuery.Data, Operation.Variables>{
    /**
     * Excluded from Java serialization and assigned in the init block at the end of the class,
     * because the object stored here is built from this query instance.
     */
    @Transient
    private val variables: Operation.Variables

    /**
     * Repeats the OPERATION_ID literal; the two strings are separate copies, so an edit to one
     * must be made to the other.
     */
    override fun operationId(): String {
        return "40e5e6e8afacb486eaa6c6d3144c7e43e49a1e581d7a5aedaf3bd8e764528645"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is also the wrapped type, so the parsed data, including null, is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Each call builds a new mapper object, which the response parser uses to turn the root data
     * object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidSearchProductByKeywordQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * autoPersistQueries and withQueryDocument choose whether the hash extension and the document
     * text go into the JSON body; the other two overloads fix them to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // By default the document text is sent, without the persisted-query hash. That hash is
        // returned by operationId() and must stay equal to OPERATION_ID.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same choices as the previous overload, but with ScalarTypeAdapters.DEFAULT, so no custom
     * scalar mappings are applied.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // An okio Buffer is a BufferedSource, so both byte-string overloads end in the same parser
        // path as the source overloads.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * search is nullable because its field is marked optional (the fourth forObject argument is
     * true), so a null search still produces a Data.
     */
    data class Data(val search: Search?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes null under the search field when search is null, mirroring how invoke reads
            // it.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], if (search != null) search.marshaller() else null)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("search", "search", null, true, null))
            /**
             * The nested reader given to the lambda is positioned on the search object and is
             * handed to Search.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader1 ->
                    Search.invoke(reader1)
                })
            }

            /**
             * Lets Data be used wherever a ResponseFieldMapper is expected; it only forwards to
             * invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object :ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * __typename defaults to the schema type name, but invoke passes the value read from the
     * response instead.
     */
    data class Search(val __typename: String = "SearchModule", val product: Product) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("product", "product", mapOf(Pair<String, Any>("shopId", mapOf(Pair<String, Any>("kind", "Variable"), Pair<String, Any>("variableName", "shopId"))), Pair<String, Any>("keyword", mapOf(Pair<String, Any>("kind", "Variable"), Pair<String, Any>("variableName", "keyword"))), Pair<String, Any>("queryOption", mapOf(Pair<String, Any>("kind", "Variable"), Pair<String, Any>("variableName", "queryOpts"))), Pair<String, Any>("paging", mapOf(Pair<String, Any>("kind", "Variable"), Pair<String, Any>("variableName", "pagingOpts")))), false, null))
            operator fun invoke(reader: ResponseReader): Search {
                // Both fields are non-null in the schema, so the !! makes parsing fail with a
                // NullPointerException instead of producing a partly filled Search.
                return Search(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<Product>(RESPONSE_FIELDS[1], AndroidSearchProductByKeywordQuerySearchCompanionInvokeProductClosure1x1)!!)
            }

            fun Mapper(): ResponseFieldMapper<Search> {
                return AndroidSearchProductByKeywordQuerySearchCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Product carries only its type name plus the fragment data; every selected field of the
     * search result lives in SearchResultResponse.
     */
    data class Product(val __typename: String = "SearchResultResponse", val fragments: Fragments) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer, so its fields sit at the product
                // level, matching the ...SearchResultResponse spread in the document.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val searchResultResponse: SearchResultResponse) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(searchResultResponse.marshaller()) }
            }

            companion object {
                @JvmField
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The fragment is read from the same reader as Product, not from a child
                    // object, because fragment fields sit beside __typename in the JSON. The !!
                    // makes parsing fail if the fragment cannot be read.
                    return reader.let { responseReader ->
                        Fragments(
                            responseReader.readFragment<SearchResultResponse>(RESPONSE_FIELDS[0], AndroidSearchProductByKeywordQueryProductFragmentsCompanionInvokeSearchResultResponseClosure1x1)!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return AndroidSearchProductByKeywordQueryProductFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            operator fun invoke(reader: ResponseReader): Product {
                // Fragments.invoke receives the same reader that just read __typename, so the
                // fragment fields come from the same product object.
                return Product(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<Product> {
                return AndroidSearchProductByKeywordQueryProductCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * Minified once when the companion is initialized. The text declares all four variables
         * and includes each fragment definition it spreads, because GraphQL requires every spread
         * fragment to be defined in the sent document.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query android_searchProductByKeyword(\$shopId: Int!, \$keyword: String!, \$queryOpts: SearchQueryOptions, \$pagingOpts: PagingInput) {\n  search {\n    __typename\n    product(shopId: \$shopId, keyword: \$keyword, queryOption: \$queryOpts, paging: \$pagingOpts) {\n      __typename\n      ...SearchResultResponse\n    }\n  }\n}\nfragment SearchResultResponse on SearchResultResponse {\n  __typename\n  telreMex {\n    __typename\n    ...SalePageFromSearch\n  }\n  priceRange {\n    __typename\n    ...PriceRangeFromSearch\n  }\n  paging {\n    __typename\n    ...Paging\n  }\n  provider\n}\nfragment SalePageFromSearch on SalePageFromSearch {\n  __typename\n  salePageId\n  title\n  price\n  picUrl\n  picList\n  suggestPrice\n  isSoldOut\n  sellingStartDateTime\n}\nfragment PriceRangeFromSearch on PriceRangeFromSearch {\n  __typename\n  min\n  max\n}\nfragment Paging on Paging {\n  __typename\n  next\n  length\n  totalLength\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Must match the operation name written inside QUERY_DOCUMENT.
                return "android_searchProductByKeyword"
            }
        }
        const val OPERATION_ID = "40e5e6e8afacb486eaa6c6d3144c7e43e49a1e581d7a5aedaf3bd8e764528645"
    }

    init {
        // Placed in init because the argument is this; by this point the four constructor
        // properties are already assigned.
        variables = AndroidSearchProductByKeywordQueryVariablesClosure(this)
    }
}
