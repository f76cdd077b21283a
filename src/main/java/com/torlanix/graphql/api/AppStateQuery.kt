/*
 * Defines one GraphQL query with no variables that fetches the app state and its web API status,
 * and turns the query's JSON response into typed Kotlin objects and back. To build a request, the
 * library's request body composer is given this operation, and it reads the id, minified document,
 * name and empty variables from the companion constants. To read a response, every parse overload
 * ends in the BufferedSource overload, and the library parser starts from responseFieldMapper.
 * From there Data, AppState and WebAPIStatus each read their fields through their own
 * RESPONSE_FIELDS arrays. Each marshaller writes the same fields back using the same arrays, so
 * reading and writing stay aligned.
 */
package com.torlanix.graphql.api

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
 * GraphQL request/response operation
 * GraphQL query document
 * query appState {
 *   appState {
 *     __typename
 *     webAPIStatus {
 *       __typename
 *       status
 *       offlineMessage
 *     }
 *   }
 * }
 */
class AppStateQuery : Query<AppStateQuery.Data, AppStateQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed companion constant, so every instance reports the same id.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the minified text, which is computed once when the companion is initialized and not
     * on each call.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query takes no arguments, so the library's shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Data is both the raw and the wrapped type, so the value, including null, passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The parser uses this mapper as the entry point that reads the top-level Data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> Data.invoke(reader) }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags and the adapters are passed to the composer unchanged; this class adds no
        // body logic of its own.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text
        // is composed into the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Same defaults as above, with the default adapters; every leaf field in this query is a
        // String, so no custom scalar adapter is needed.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every other parse overload ends here, so response handling only needs to change in this
        // one place.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the stream overload
        // can be reused.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * GraphQL Query data model
     * An Operation's properties are a subset of the Query type in your schema.
     */
    data class Data(
        val appState: AppState?
    ) : Operation.Data {
        /**
         * Writes only the appState field; a null appState is passed as a null marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0], appState?.marshaller()
                )
            }
        }

        companion object {
            /**
             * Index 0 is appState, and both invoke and the marshaller use it by index, so any new
             * field must keep all three in line.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    responseName = "appState",
                    fieldName = "appState",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            /**
             * appState is declared optional, so the resulting Data may hold null; the nested
             * object is read by AppState.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject<AppState>(
                        RESPONSE_FIELDS[0]
                    ) { reader -> AppState.invoke(reader) }
                )
            }
        }
    }

    /**
     * The default __typename applies only when this is built in code; invoke always passes the
     * value read from the response.
     */
    data class AppState(
        val __typename: String = "AppState",
        val webAPIStatus: WebAPIStatus?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->

                writer.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                writer.writeObject(
                    RESPONSE_FIELDS[1], webAPIStatus?.marshaller()
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField.forObject(
                    responseName = "webAPIStatus",
                    fieldName = "webAPIStatus",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<AppState> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            /**
             * Reads index 0, then index 1. The !! throws NullPointerException when __typename is
             * missing, which matches its optional = false declaration, while webAPIStatus may be
             * null.
             */
            operator fun invoke(reader: ResponseReader): AppState {
                return AppState(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<WebAPIStatus>(
                        RESPONSE_FIELDS[1]
                    ) { reader -> WebAPIStatus.invoke(reader) }
                )
            }
        }
    }

    /**
     * status and offlineMessage are optional in the response, so they stay nullable here.
     */
    data class WebAPIStatus(
        val __typename: String = "WebAPIStatus",
        val status: String?,
        val offlineMessage: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->

                writer.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1], status
                )
                writer.writeString(
                    RESPONSE_FIELDS[2], offlineMessage
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField.forString(
                    responseName = "status",
                    fieldName = "status",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                ),
                ResponseField.forString(
                    responseName = "offlineMessage",
                    fieldName = "offlineMessage",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<WebAPIStatus> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            /**
             * Arguments are positional: index 0 goes to __typename, 1 to status and 2 to
             * offlineMessage, so reordering the array without changing this call would swap
             * values. The !! rule for __typename is the same as in AppState.
             */
            operator fun invoke(reader: ResponseReader): WebAPIStatus {
                return WebAPIStatus(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(
                        RESPONSE_FIELDS[1]
                    ), reader.readString(RESPONSE_FIELDS[2])
                )
            }
        }
    }

    companion object {
        /**
         * The constant returned by operationId(), the same for all instances.
         */
        const val OPERATION_ID = "fcd7b4eb7f912a75d7fb55c3f297f34096128f24211abc8074ba34fae6ac2e12"
        /**
         * Minified once at class load. The text must name the same fields as the RESPONSE_FIELDS
         * arrays above, or the parser will look for fields the server never sends.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query appState {\n" +
                "  appState {\n" +
                "    __typename\n" +
                "    webAPIStatus {\n" +
                "      __typename\n" +
                "      status\n" +
                "      offlineMessage\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
        /**
         * Returns "appState", the same name used in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "appState"
            }
        }
    }
}
