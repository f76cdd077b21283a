/*
 * Describes one GraphQL query that asks the server, for a given shop id, for a welcome page
 * holding a list of logout version entries, each with a message and a version string. The outer
 * class supplies the operation id, minified document, name and variables, and it composes request
 * bodies and parses replies through Apollo's helpers. Parsing runs top down: Data reads
 * welcomePage, which reads forcedLogoutVersionList, which reads each VersionList element. Each
 * nested class keeps a private RESPONSE_FIELDS array whose order must match both its reader and
 * its marshaller, and marshalling walks the same tree back out.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only shopId is a constructor property, so data-class equality, hashing and copy consider just
 * the shop id; the variables object below is outside that set.
 */
data class AppForcedLogoutVersionListQuery(val shopId: Int) : Query<AppForcedLogoutVersionListQuery.Data, AppForcedLogoutVersionListQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data serves as both the raw and the wrapped type, so the parsed data is handed back
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data;
    }

    @Transient
    private val variables: Operation.Variables = AppForcedLogoutVersionListQueryVariablesClosure(this)

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * These defaults send the full query text with persisted queries turned off:
     * autoPersistQueries is false and withQueryDocument is true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters)
    }

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * Falls back to the default scalar adapters; this query's variable and fields use only the
     * built-in Int and String types.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AppForcedLogoutVersionListQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Copies the bytes into an Okio Buffer, which is itself a BufferedSource, so every parse
     * overload ends in the SimpleOperationResponseParser call below.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer as BufferedSource, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The one-argument overloads fill in ScalarTypeAdapters.DEFAULT and then follow the same path
     * as their two-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Root of the reply; welcomePage is nullable because its field is declared optional, so a null
     * in the response yields Data(null) rather than an error.
     */
    data class Data(val welcomePage: WelcomePage?) : Operation.Data {
        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("welcomePage", "welcomePage", null, true, emptyList())
            )

            /**
             * Reads the single top-level field; the lambda builds a WelcomePage from the nested
             * reader when the object is present.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val welcomePage = reader.readObject(RESPONSE_FIELDS[0]) {
                    WelcomePage(it)
                }
                return Data(welcomePage)
            }

            /**
             * Despite its type-like name this is a function, and each call returns a fresh
             * anonymous mapper that delegates to invoke above.
             */
            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return Data(responseReader)
                }

            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null welcomePage passes a null marshaller, so the field is written as
                    // null.
                    writer.writeObject(RESPONSE_FIELDS[0], welcomePage?.marshaller())
                }
            }
        }

    }

    companion object {
        /**
         * Fixed identifier string for this operation, returned by operationId().
         */
        const val OPERATION_ID = "6c11bbcaf8164ccd135fd16a8dbba6e854ae642ea4952bcbbf738d28f88971ad"

        /**
         * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers, and
         * minify collapses the whitespace once when the companion is initialised. The $shopId
         * declared here must match the argument map in WelcomePage's RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query appForcedLogoutVersionList(\$shopId: Int!) {\n" +
                "  welcomePage {\n" +
                "    __typename\n" +
                "    forcedLogoutVersionList(shopId:\$shopId) {\n" +
                "      __typename\n" +
                "      versionList {\n" +
                "        __typename\n" +
                "        message\n" +
                "        version\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "appForcedLogoutVersionList"
            }
        }
    }

    /**
     * The __typename default applies only to direct construction; the reader always passes the
     * value the server sent.
     */
    data class WelcomePage(val __typename: String = "WelcomePage", val forcedLogoutVersionList: ForcedLogoutVersionList?) {
        companion object {
            /**
             * Index 0 is __typename and index 1 is forcedLogoutVersionList. The argument map binds
             * shopId to the operation variable of the same name rather than to a literal, so its
             * value comes from variables() at run time.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forObject("forcedLogoutVersionList", "forcedLogoutVersionList", mapOf(
                            "shopId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "shopId"
                            )
                    ), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): WelcomePage {
                // The !! throws NullPointerException if the server omits __typename, in line with
                // its non-optional declaration.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The nested object is optional, so a null here yields a WelcomePage whose
                // forcedLogoutVersionList is null.
                val forcedLogoutVersionList = reader.readObject(RESPONSE_FIELDS[1],
                        AppForcedLogoutVersionListQueryWelcomePageCompanionInvokeForcedLogoutVersionListClosure1x1)
                return WelcomePage(__typename, forcedLogoutVersionList)
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> {
                return AppForcedLogoutVersionListQueryWelcomePageCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], forcedLogoutVersionList?.marshaller())
                }
            }
        }
    }

    /**
     * Both versionList and its elements are nullable, so a null list and a list such as [null,
     * entry] both parse.
     */
    data class ForcedLogoutVersionList(val __typename: String = "ForcedLogoutVersionList", val versionList: List<VersionList?>?) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forList("versionList", "versionList", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): ForcedLogoutVersionList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The second argument handles each element; the list field takes no arguments,
                // hence the emptyMap() in its declaration.
                val versionList = reader.readList(RESPONSE_FIELDS[1],
                        AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionInvokeVersionListClosure1x1)
                return ForcedLogoutVersionList(__typename, versionList)
            }

            fun Mapper(): ResponseFieldMapper<ForcedLogoutVersionList> {
                return AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // A null versionList is passed straight to writeList along with the element
                    // writer.
                    writer.writeList(RESPONSE_FIELDS[1], versionList,
                            AppForcedLogoutVersionListQueryForcedLogoutVersionListMarshallerClosure1x1)
                }
            }
        }
    }

    /**
     * The server type name is LogoutVersion, while the class is named after its field; the default
     * again applies only to direct construction.
     */
    data class VersionList(val __typename: String = "LogoutVersion", val message: String?, val version: String?) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forString("message", "message", null, true, emptyList()),
                    ResponseField.forString("version", "version", null, true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): VersionList {
                // Only __typename is forced non-null, while message and version may each be null.
                // For example, {"__typename":"LogoutVersion","message":null,"version":"2.1"}
                // parses to VersionList("LogoutVersion", null, "2.1").
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])
                val version = reader.readString(RESPONSE_FIELDS[2])
                return VersionList(__typename, message, version)
            }

            fun Mapper(): ResponseFieldMapper<VersionList> {
                return AppForcedLogoutVersionListQueryVersionListCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes in RESPONSE_FIELDS order, which is the same order the reader uses.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], message)
                    writer.writeString(RESPONSE_FIELDS[2], version)
                }
            }
        }
    }
}
