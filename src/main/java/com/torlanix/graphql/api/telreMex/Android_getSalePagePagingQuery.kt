/*
 * Defines a paged GraphQL query for the sale pages of one shop category, built on the Apollo
 * Android runtime. The query object holds the variables and supplies a fixed operation id, a
 * minified document and a name. It builds the HTTP request body through
 * OperationRequestBodyComposer. On the way back, parse copies the bytes into a Buffer and lets
 * SimpleOperationResponseParser walk the JSON with the mapper from responseFieldMapper. The
 * companion invoke functions of Data, ShopCategory and TelreMex each read one level of the nested
 * result, and each of those classes has a marshaller that writes the same RESPONSE_FIELDS entries
 * back out.
 */
package com.torlanix.graphql.api.telreMex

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
import com.torlanix.graphql.api.fragment.TelreMexResponse
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Optional filters default to Input.absent(), meaning "not defined", so they are left out of
 * the variables; Input(null, true) would instead send an explicit null. shopId, categoryId, start
 * index and count are required, matching the Int! declarations in QUERY_DOCUMENT.
 */
data class Android_getSalePagePagingQuery(val shopId: Int, val categoryId: Int, val telreMexOrderBy: Input<String> = Input.absent(), val telreMexIsCuratorable: Input<Boolean> = Input.absent(), val telreMexStartIndex: Int, val telreMexCount: Int, val locationId: Input<Int> = Input.absent(), val shippingType: Input<List<String>> = Input.absent(), val serviceType: Input<String> = Input.absent()) : Query<Android_getSalePagePagingQuery.Data, Android_getSalePagePagingQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = AndroidGetSalePagePagingQueryVariablesClosure(this)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data is returned unchanged, which is why Query's data and wrapped-data type parameters are
     * both Data.
     */
    override fun wrapData(data: Android_getSalePagePagingQuery.Data?): Android_getSalePagePagingQuery.Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Android_getSalePagePagingQuery.Data> = AndroidGetSalePagePagingQueryResponseFieldMapperInlinedInvokeClosure()

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The no-argument and scalar-adapter overloads fix autoPersistQueries to false and
     * withQueryDocument to true, so the body carries the full QUERY_DOCUMENT text with the
     * variables. Use the three-argument overload to send the operation id instead.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Android_getSalePagePagingQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Android_getSalePagePagingQuery.Data> {
        // The ByteString is written into a fresh okio Buffer so that both byte paths end in the
        // BufferedSource overload.
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Android_getSalePagePagingQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Read and format failures surface as the declared IOException rather than as a partly filled
     * Response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Android_getSalePagePagingQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun toString(): String = "Android_getSalePagePagingQuery(shopId=$shopId, categoryId=$categoryId, telreMexOrderBy=$telreMexOrderBy, telreMexIsCuratorable=$telreMexIsCuratorable, telreMexStartIndex=$telreMexStartIndex, telreMexCount=$telreMexCount, locationId=$locationId, shippingType=$shippingType, serviceType=$serviceType)"

    /**
     * Root of the result; shopCategory is null when the server returns null for that field.
     */
    data class Data(val shopCategory: ShopCategory?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
        }

        override fun toString(): String = "Data(shopCategory=$shopCategory)"

        companion object {
            /**
             * The argument map marks shopId and categoryId as Variable references, so they are
             * resolved by name from the query's variables. The true flag marks the field as
             * nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("shopCategory", "shopCategory", mapOf(Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId"))), Pair("categoryId", mapOf(Pair("kind", "Variable"), Pair("variableName", "categoryId")))), true, emptyList()))

            operator fun invoke(reader: ResponseReader): Android_getSalePagePagingQuery.Data {
                // readObject passes the nested JSON object to the supplied reader closure. When
                // the field is null, it returns null, so Data is built with a null shopCategory.
                val shopCategory = reader.readObject<ShopCategory>(RESPONSE_FIELDS[0], AndroidGetSalePagePagingQueryDataCompanionInvokeShopCategoryClosure1x1)
                return Data(shopCategory)
            }

            /**
             * Mapper is a function that returns a mapper on each call; it is not a nested type.
             */
            fun Mapper(): ResponseFieldMapper<Android_getSalePagePagingQuery.Data> = AndroidGetSalePagePagingQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The __typename default applies only to instances built in code, because invoke always takes
     * the value from the response.
     */
    data class ShopCategory(val __typename: String = "ShopCategory", val telreMex: TelreMex?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], telreMex?.marshaller())
        }

        companion object {
            /**
             * Response keys map to the GraphQL argument names, e.g. maxCount is fed from
             * telreMexCount and startIndex from telreMexStartIndex; renaming a constructor
             * property without updating these variable names breaks the request.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forObject("telreMex", "telreMex", mapOf(Pair("startIndex", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexStartIndex"))), Pair("maxCount", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexCount"))), Pair("orderBy", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexOrderBy"))), Pair("isCuratorable", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexIsCuratorable"))), Pair("locationId", mapOf(Pair("kind", "Variable"), Pair("variableName", "locationId"))), Pair("shippingType", mapOf(Pair("kind", "Variable"), Pair("variableName", "shippingType"))), Pair("serviceType", mapOf(Pair("kind", "Variable"), Pair("variableName", "serviceType")))), true, emptyList()))

            operator fun invoke(reader: ResponseReader): Android_getSalePagePagingQuery.ShopCategory {
                // The field is declared non-optional, so a missing or null __typename throws a
                // NullPointerException here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // telreMex is nullable, so a missing or null list yields a ShopCategory with
                // telreMex null rather than an error.
                val telreMex = reader.readObject<TelreMex>(RESPONSE_FIELDS[1], AndroidGetSalePagePagingQueryShopCategoryCompanionInvokeTelreMexClosure1x1)
                return ShopCategory(__typename, telreMex)
            }

            fun Mapper(): ResponseFieldMapper<Android_getSalePagePagingQuery.ShopCategory> = AndroidGetSalePagePagingQueryShopCategoryCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Holds __typename plus the TelreMexResponse fragment, whose fields sit at the same JSON level
     * as __typename.
     */
    data class TelreMex(val __typename: String = "TelreMexResponse", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go through the same writer right after __typename, which mirrors how
            // Fragments.invoke reads them from the same reader.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val telreMexResponse: TelreMexResponse) {
            /**
             * writeFragment lets the fragment's own marshaller write its fields into the enclosing
             * object instead of a nested one.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(telreMexResponse.marshaller())
            }

            companion object {
                /**
                 * The empty list means no type conditions are attached to this fragment field.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

                operator fun invoke(reader: ResponseReader): Android_getSalePagePagingQuery.TelreMex.Fragments {
                    // The fragment is read against the same JSON object as TelreMex itself, so
                    // the fragment's fields sit beside __typename rather than under a key; the !!
                    // makes a response whose type does not match the fragment fail here instead of
                    // yielding a half-built object.
                    val telreMexResponse = reader.readFragment<TelreMexResponse>(RESPONSE_FIELDS[0], AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1)!!
                    return Fragments(telreMexResponse)
                }

                fun Mapper(): ResponseFieldMapper<Android_getSalePagePagingQuery.TelreMex.Fragments> = AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure()
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))

            operator fun invoke(reader: ResponseReader): Android_getSalePagePagingQuery.TelreMex {
                // __typename is read first. The same reader is then handed to Fragments.invoke, so
                // no nested object is opened for the fragment.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return Android_getSalePagePagingQuery.TelreMex(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Android_getSalePagePagingQuery.TelreMex> = AndroidGetSalePagePagingQueryTelreMexCompanionMapperInlinedInvokeClosure()
        }
    }

    companion object {
        /**
         * Identifies this exact document when persisted queries are requested, so it has to be
         * regenerated with any change to QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "62e6567ec9a223ee2068e075827552f4ff4a7534bce4c10c4a998737d629cc33"

        /**
         * Minified once when the companion initializes; the \$ escapes stop Kotlin from treating
         * the GraphQL variables as string templates. The variable names must agree with the
         * Variable references in the RESPONSE_FIELDS argument maps. The four Int! variables
         * correspond to the constructor's non-Input parameters, and the remaining nullable ones
         * correspond to Input parameters.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getSalePagePaging(\$shopId: Int!, \$categoryId: Int!, \$telreMexOrderBy: String, \$telreMexIsCuratorable: Boolean, \$telreMexStartIndex: Int!, \$telreMexCount: Int!, \$locationId: Int, \$shippingType: [String!], \$serviceType: String) {\n  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n    __typename\n    telreMex(startIndex: \$telreMexStartIndex, maxCount: \$telreMexCount, orderBy: \$telreMexOrderBy, isCuratorable: \$telreMexIsCuratorable, locationId: \$locationId, shippingType: \$shippingType, serviceType: \$serviceType) {\n      __typename\n      ... TelreMexResponse\n    }\n  }\n}\nfragment TelreMexResponse on TelreMexResponse {\n  __typename\n  dataSource\n  listModeDef\n  orderByDef\n  telreMex {\n    __typename\n    ... SalePage\n  }\n  shopCategoryId\n  shopCategoryName\n  statusDef\n  totalSize\n}\nfragment SalePage on SalePage {\n  __typename\n  salePageId\n  title\n  price\n  isDynamicPic\n  dynamicPicUrl\n  picList\n  picUrl\n  suggestPrice\n  sellingStartDateTime\n  isSoldOut\n  isComingSoon\n}")

        /**
         * Returns the same name that QUERY_DOCUMENT declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSalePagePaging"
        }
    }
}
