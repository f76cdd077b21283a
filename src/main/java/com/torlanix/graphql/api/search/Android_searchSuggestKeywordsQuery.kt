/*
 * Defines a GraphQL query that asks for keyword suggestions for one shop and one typed keyword,
 * and turns the JSON reply into a tree of Kotlin data classes. Requests are built by
 * composeRequestBody, which sends the minified query document together with the shopId and keyword
 * variables. Replies go through parse, which hands the bytes to Apollo's
 * SimpleOperationResponseParser; that parser uses responseFieldMapper() to build Data → Search →
 * SuggestKeyword → SuggestKeyword1. Each nested class keeps a RESPONSE_FIELDS array, and its
 * invoke and marshaller read and write fields by index into that array, so the indices must stay
 * aligned with the array order.
 */
package com.torlanix.graphql.api.search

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

/**
 * Immutable query value whose two constructor properties are the only inputs sent as GraphQL
 * variables; because it is a data class, two queries with the same shopId and keyword compare
 * equal.
 */
data class Android_searchSuggestKeywordsQuery(
    val shopId: Int,
    val keyword: String
) : Query<Android_searchSuggestKeywordsQuery.Data, Android_searchSuggestKeywordsQuery.Data, Operation.Variables>  {

    /**
     * Returns the document minified once in the companion object, so repeated calls do no string
     * work.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Reads the field declared below at call time; the field is set during construction, so it is
     * ready before any caller can reach this method.
     */
    override fun variables(): Operation.Variables = variables

    override fun operationId(): String = OPERATION_ID

    /**
     * Builds a new mapper instance on every call; the parser uses it to map the response into
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidSearchSuggestKeywordsQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Identity, because this query's response data type and its wrapped data type are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = AndroidSearchSuggestKeywordsQueryVariablesClosure(this)

    override fun composeRequestBody(): ByteString {
        // Positional flags match the three-argument overload below: autoPersistQueries is false
        // and withQueryDocument is true, so the full query text is sent.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to the default scalar adapters; no custom scalars appear in this query.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser handles the response envelope, including data and errors, and fills Data
        // through this operation's responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so both input forms
        // share one parsing path.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Root of the response; search is nullable, so a JSON null for "search" yields Data(search =
     * null) instead of an error.
     */
    data class Data(
        val search: Search?
    ): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null search writes a null object for the field instead of skipping it.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument (true) marks "search" as optional, which matches the nullable
             * property; the trailing empty list means no conditions apply.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "search",
                    "search",
                    mapOf(),
                    true,
                    listOf()
                )
            )

            /**
             * readObject calls the lambda only when the field holds an object, so a null field
             * gives a null search.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    Data(
                        search = readObject<Search>(RESPONSE_FIELDS[0] ) { reader ->
                            Search.invoke(reader)
                        }
                    )
                }
            }

            /**
             * Adapter that exposes invoke as a ResponseFieldMapper for code that needs the
             * interface type.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    data class Search(
        val __typename: String = "SearchModule",
        val suggestKeyword: SuggestKeyword
    ) {
        /**
         * Writes __typename at index 0 before the nested object at index 1, which is the same
         * order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], suggestKeyword.marshaller())
            }
        }

        companion object {
            /**
             * The suggestKeyword entry binds its shopId and keyword arguments to operation
             * variables of the same names, not to literal values, so they always follow the
             * query's constructor properties.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField.forObject(
                    "suggestKeyword",
                    "suggestKeyword",
                    mapOf<String, Map<String, String>>(
                        Pair("shopId", mapOf("kind" to "Variable", "variableName" to "shopId")),
                        Pair("keyword", mapOf("kind" to "Variable", "variableName" to "keyword"))
                    ),
                    false,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): Search {
                return reader.run {
                    // Both fields are non-optional, so a null __typename or a null suggestKeyword
                    // in the response makes the !! throw NullPointerException.
                    Search(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        suggestKeyword = readObject<SuggestKeyword>(RESPONSE_FIELDS[1], AndroidSearchSuggestKeywordsQuerySearchCompanionInvokeSuggestKeywordClosure1x1)!!
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Search> {
                return object : ResponseFieldMapper<Search> {
                    override fun map(responseReader: ResponseReader): Search {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    data class SuggestKeyword(
        val __typename: String = "SuggestKeywordResponse",
        val suggestKeywords: List<SuggestKeyword1>
    ) {
        /**
         * The suggestion list is written through the given list-writer object, after __typename.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], suggestKeywords, AndroidSearchSuggestKeywordsQuerySuggestKeywordMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField.forList(
                    "suggestKeywords",
                    "suggestKeywords",
                    mapOf(),
                    false,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): SuggestKeyword {
                return reader.run {
                    // The outer !! rejects a null list and map { it!! } rejects any null element;
                    // for example, a reply of [{"termText":"a"}, null] throws instead of dropping
                    // the null entry.
                    SuggestKeyword(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        suggestKeywords = readList(RESPONSE_FIELDS[1], AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionInvokeSuggestKeywordsClosure1x1)!!.map { it!! }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<SuggestKeyword> {
                // Unlike the mappers in Data and Search, this one returns a separately named
                // mapper class instead of an anonymous object.
                return AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class SuggestKeyword1(
        val __typename: String = "SuggestKeyword",
        val termText: String
    ) {
        /**
         * Writes the two strings in RESPONSE_FIELDS order, which is the order invoke reads them
         * back.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], termText)
            }
        }

        companion object {
            /**
             * Both fields are declared non-optional, which is why invoke asserts each one with !!.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "termText",
                    "termText",
                    mapOf(),
                    false,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): SuggestKeyword1 {
                // A suggestion missing termText fails the whole parse rather than producing an
                // empty term.
                return reader.run {
                    SuggestKeyword1(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        termText = readString(RESPONSE_FIELDS[1])!!
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<SuggestKeyword1> {
                return AndroidSearchSuggestKeywordsQuerySuggestKeyword1CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * The \$ escapes stop Kotlin string templates from running, so the literal $shopId and
         * $keyword names reach the minifier and the server.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
"query android_searchSuggestKeywords(\$shopId: Int!, \$keyword: String!) {\n" +
                    "  search {\n" +
                    "    __typename\n" +
                    "    suggestKeyword(shopId: \$shopId, keyword: \$keyword) {\n" +
                    "      __typename\n" +
                    "      suggestKeywords {\n" +
                    "        __typename\n" +
                    "        termText\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * The name returned here must equal the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_searchSuggestKeywords"
        }

        /**
         * Fixed identifier that operationId() returns for this operation; the request composer can
         * send it with the request body.
         */
        const val OPERATION_ID: String = "bfaf9da93295e3eca718405410c2aedfea10950c62d4f42f6eaab10651b93b4a"
    }
}
