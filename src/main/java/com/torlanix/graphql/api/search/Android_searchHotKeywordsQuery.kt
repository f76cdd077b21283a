/*
 * Describes one GraphQL query that fetches hot search keywords for a shop and turns the JSON reply
 * into typed objects. A caller builds the query from a shopId and an optional maxCount. The
 * request body composer then reads the query document, operation name and variables from it. Each
 * parse method sends the reply through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data, Search and HotKeyword each read their fields by index
 * from their own RESPONSE_FIELDS array, and each marshaller writes them back in the same order, so
 * the arrays, readers and writers must stay in step.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * maxCount defaults to Input.absent(), which leaves the variable unset in the request; this
 * differs from passing an explicit null.
 */
data class Android_searchHotKeywordsQuery(
    val shopId: Int,
    val maxCount: Input<Int> = Input.absent()
) : Query<Android_searchHotKeywordsQuery.Data, Android_searchHotKeywordsQuery.Data, Operation.Variables> {
    @Transient private val variables: Operation.Variables = AndroidSearchHotKeywordsQueryVariablesClosure(this)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data and the wrapped type are the same, so the parsed data passes through unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun variables(): Operation.Variables = variables

    /**
     * Each call returns a new mapper that hands the reader to Data.invoke, the root of the parse.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    /**
     * Always sends the full document and never requests a persisted query; only the scalar
     * adapters vary.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Sends the full document without the persisted-query hash, using the default scalar adapters
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags straight through, so the caller decides whether to request a persisted
     * query and whether to include QUERY_DOCUMENT.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Every other parse overload ends here; the parser reads the JSON and builds Data through
     * responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input takes the
     * same path as a stream.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * search is nullable because its field is declared optional, so a reply whose search is null
     * still parses.
     */
    data class Data(
        val search: Search?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject( "search", "search", emptyMap(), true,
                        emptyList())
            )

            /**
             * readObject calls the lambda only when the field holds an object; otherwise search
             * stays null.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                        search = readObject(RESPONSE_FIELDS[0]) { reader -> Search(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * The __typename default applies only to objects built by hand, because invoke always passes
     * the value read from the reply.
     */
    data class Search(
        val __typename: String = "SearchModule",
        val hotKeyword: HotKeyword
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], hotKeyword.marshaller())
        }

        companion object {
            /**
             * The hotKeyword arguments refer to query variables by name, so shopId and maxCount
             * must match the $-variables declared in QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false,
                        emptyList()),
                ResponseField.forObject( "hotKeyword", "hotKeyword",
                        mapOf<String, Any>(
                                "shopId" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "shopId"
                                ),
                                "maxCount" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "maxCount"
                                )
                        ),
                        false, emptyList())
            )

            /**
             * Both fields are required. If either is missing, the !! throws NullPointerException
             * and the whole parse fails instead of yielding a partial Search.
             */
            operator fun invoke(reader: ResponseReader): Search = reader.run {
                Search(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        hotKeyword = readObject(RESPONSE_FIELDS[1]) { reader -> HotKeyword(reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class HotKeyword(
        val __typename: String = "HotKeywordResponse",
        val keywords: List<String>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // keywords is non-null, so value is never null here; the safe calls only satisfy the
            // lambda's nullable parameter. Items are written one by one in list order.
            writer.writeList(RESPONSE_FIELDS[1], keywords) { value, listItemWriter ->
                value?.iterator()?.apply {
                    while (hasNext()) {
                        listItemWriter.writeString(next())
                    }
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false,
                        emptyList()),
                ResponseField.forList( "keywords", "keywords", emptyMap(), false,
                        emptyList())
            )

            /**
             * A null list or any null keyword throws through !!. For example, ["tea", null] fails
             * the parse rather than dropping the null.
             */
            operator fun invoke(reader: ResponseReader): HotKeyword = reader.run {
                HotKeyword(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        keywords = readList(RESPONSE_FIELDS[1]) { reader -> reader.readString() }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<HotKeyword> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    companion object {
        /**
         * Returned by operationId(). The composer uses it when a persisted query is requested.
         */
        const val OPERATION_ID: String = "cde485306a7ef4a1190d911e148a344bc8e1300a1c33adf8e52437b2cf650573"

        /**
         * Minified once, when the companion object is first loaded. Its field layout must match
         * the RESPONSE_FIELDS entries in Data, Search and HotKeyword, because replies are read
         * through those entries.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query android_searchHotKeywords(\$shopId: Int!, \$maxCount: Int) {\n" +
                "  search {\n" +
                "    __typename\n" +
                "    hotKeyword(shopId: \$shopId, maxCount: \$maxCount) {\n" +
                "      __typename\n" +
                "      keywords\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_searchHotKeywords"
        }
    }
}
