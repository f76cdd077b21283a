/*
 * Declares an Apollo GraphQL query that takes a required shop id and returns a settings block
 * nested under appState, together with the typed model it parses into. On the way out,
 * composeRequestBody combines the minified QUERY_DOCUMENT, OPERATION_ID and the variables into a
 * request body. On the way back, each parse overload funnels into SimpleOperationResponseParser,
 * which reads the JSON through the mapper from responseFieldMapper and builds Data, then AppState,
 * then MobileAppSettings, then ServiceTypeList, each through its companion's invoke. Every nested
 * class keeps one RESPONSE_FIELDS array whose indices are shared by its invoke reader and its
 * marshaller writer, so the order of those three places must stay aligned with each other and with
 * the query text.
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
 * Each instance is one request for one shopId, and as a data class two queries with the same
 * shopId compare equal. Both the data and wrapped type parameters are Data, which is why wrapData
 * can return its input unchanged.
 */
data class AppSettingsQuery(
    val shopId: Int
) : Query<AppSettingsQuery.Data,
    AppSettingsQuery.Data,
    Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables: Operation.Variables = AppSettingsQueryVariablesClosure(this)

    /**
     * Returns the argument itself with no wrapping, so a null input gives a null result.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Creates a new mapper object on every call rather than caching one.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AppSettingsQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * All the other parse overloads end here: ByteString goes to a Buffer, and calls without
     * adapters receive ScalarTypeAdapters.DEFAULT before delegating.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Uses the default scalar adapters, so any custom scalar mapping must be supplied through
        // the two-argument overload instead.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copy the bytes into a buffer so they can be read as a source.
        val buffer = Buffer()
        buffer.write(byteString)
        // Buffer is a BufferedSource, so this calls the source overload and then reaches the
        // shared parser.
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun composeRequestBody(): ByteString {
        // The fixed arguments mean autoPersistQueries is false and withQueryDocument is true, so
        // the default body always carries the full query text. The next overload does the same
        // with caller-chosen adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Only this overload lets callers drop the document or turn on persisted queries, for example
     * passing true and false to send the operation id without the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * A single entry of serviceTypeList. Both text and type may be null, but __typename may not.
     */
    data class ServiceTypeList(
        val __typename: String = "ServiceType",
        val text: String?,
        val type: String?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes fields by the same index order that invoke reads them, 0 through 2.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], text)
                    writer.writeString(RESPONSE_FIELDS[2], type)
                }
            }
        }

        companion object {

            /**
             * Field order here defines the indices used by marshaller and invoke. The fourth
             * argument is the optional flag, so only __typename is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "text",
                    "text",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forString(
                    "type",
                    "type",
                    null,
                    true,
                    emptyList()
                )
            )

            /**
             * Returns a new mapper object on each call; none is shared between calls.
             */
            fun Mapper(): ResponseFieldMapper<ServiceTypeList> {
                return AppSettingsQueryServiceTypeListCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads the three fields in index order. The !! on __typename throws
             * NullPointerException if the response lacks it, even though the constructor declares
             * a default value, because the value read is always passed explicitly.
             */
            operator fun invoke(reader: ResponseReader): ServiceTypeList {
                return ServiceTypeList(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])
                )
            }
        }
    }

    /**
     * Holds the fourteen settings fields selected in the query. Apart from __typename, every field
     * is nullable, so a null from the server is kept as null rather than turned into a default.
     */
    data class MobileAppSettings(
        val __typename: String = "MobileAppSettings",
        val cdnDomain: String?,
        val officialShopAvailable: Boolean?,
        val officialShopDomain: String?,
        val isForcedOfficialDomain: Boolean?,
        val mobileDomain: String?,
        val isFBFanPageWebView: Boolean?,
        val isAntiFraud: Boolean?,
        val soldOutType: Int?,
        val isEnabledCartPreview: Boolean?,
        val serviceTypeList: List<ServiceTypeList?>?,
        val isEnabledDefaultRetailStorePage: Boolean?,
        val isEnableAddMultipleQuantities: Boolean?,
        val isPassOuterMemberCode: Boolean?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], cdnDomain)
                    writer.writeBoolean(RESPONSE_FIELDS[2], officialShopAvailable)
                    writer.writeString(RESPONSE_FIELDS[3], officialShopDomain)
                    writer.writeBoolean(RESPONSE_FIELDS[4], isForcedOfficialDomain)
                    writer.writeString(RESPONSE_FIELDS[5], mobileDomain)
                    writer.writeBoolean(RESPONSE_FIELDS[6], isFBFanPageWebView)
                    writer.writeBoolean(RESPONSE_FIELDS[7], isAntiFraud)
                    writer.writeInt(RESPONSE_FIELDS[8], soldOutType)
                    writer.writeBoolean(RESPONSE_FIELDS[9], isEnabledCartPreview)
                    // The list is written element by element through the given closure, which is
                    // passed along with the list itself. Null elements are allowed by the
                    // List<ServiceTypeList?> type.
                    writer.writeList(RESPONSE_FIELDS[10], serviceTypeList, AppSettingsQueryMobileAppSettingsMarshallerClosure1x1)
                    writer.writeBoolean(RESPONSE_FIELDS[11], isEnabledDefaultRetailStorePage)
                    writer.writeBoolean(RESPONSE_FIELDS[12], isEnableAddMultipleQuantities)
                    writer.writeBoolean(RESPONSE_FIELDS[13], isPassOuterMemberCode)
                }
            }
        }

        companion object {

            /**
             * Fourteen entries indexed 0 through 13. Indices must line up with the readString,
             * readBoolean, readInt and readList calls in invoke and the matching write calls in
             * marshaller. For example, index 8 is soldOutType, read with readInt and written with
             * writeInt.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "cdnDomain",
                    "cdnDomain",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "officialShopAvailable",
                    "officialShopAvailable",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forString(
                    "officialShopDomain",
                    "officialShopDomain",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isForcedOfficialDomain",
                    "isForcedOfficialDomain",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forString(
                    "mobileDomain",
                    "mobileDomain",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isFBFanPageWebView",
                    "isFBFanPageWebView",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isAntiFraud",
                    "isAntiFraud",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forInt(
                    "soldOutType",
                    "soldOutType",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isEnabledCartPreview",
                    "isEnabledCartPreview",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forList(
                    "serviceTypeList",
                    "serviceTypeList",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isEnabledDefaultRetailStorePage",
                    "isEnabledDefaultRetailStorePage",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isEnableAddMultipleQuantities",
                    "isEnableAddMultipleQuantities",
                    null,
                    true,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isPassOuterMemberCode",
                    "isPassOuterMemberCode",
                    null,
                    true,
                    emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<MobileAppSettings> {
                return AppSettingsQueryMobileAppSettingsCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Builds the settings by reading the fields in index order. Every field except
             * __typename is nullable, so only a missing __typename makes this throw.
             * serviceTypeList is read with readList and the closure passed to it.
             */
            operator fun invoke(reader: ResponseReader): MobileAppSettings {
                return MobileAppSettings(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readBoolean(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readBoolean(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readBoolean(RESPONSE_FIELDS[6]),
                    reader.readBoolean(RESPONSE_FIELDS[7]),
                    reader.readInt(RESPONSE_FIELDS[8]),
                    reader.readBoolean(RESPONSE_FIELDS[9]),
                    reader.readList(RESPONSE_FIELDS[10], AppSettingsQueryMobileAppSettingsCompanionInvokeServiceTypeListClosure1x1),
                    reader.readBoolean(RESPONSE_FIELDS[11]),
                    reader.readBoolean(RESPONSE_FIELDS[12]),
                    reader.readBoolean(RESPONSE_FIELDS[13])
                )
            }
        }
    }

    /**
     * Wraps the settings object that the query requests with a shopId argument.
     */
    data class AppState(
        val __typename: String = "AppState",
        val mobileAppSettings: MobileAppSettings?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // When mobileAppSettings is null, a null marshaller is passed, so the writer
                    // is handed no nested object to write.
                    writer.writeObject(RESPONSE_FIELDS[1], mobileAppSettings?.marshaller())
                }
            }
        }

        companion object {

            /**
             * The mobileAppSettings entry carries its argument as a map of kind Variable and
             * variableName shopId. This binds the field's shopId argument to the query's $shopId
             * variable, which is resolved from the request variables instead of from a literal.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "mobileAppSettings",
                    "mobileAppSettings",
                    mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")),
                    true,
                    emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<AppState> {
                return AppSettingsQueryAppStateCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): AppState {

                // __typename is forced non-null with !!. mobileAppSettings goes to readObject with
                // the given closure and may come back null, since the field is marked optional.
                return AppState(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(
                        RESPONSE_FIELDS[1],
                        AppSettingsQueryAppStateCompanionInvokeMobileAppSettingsClosure1x1
                    )
                )
            }
        }
    }

    /**
     * Root of the response, the value that parse returns inside Response. appState is nullable, so
     * the server can omit it without a parse failure.
     */
    data class Data(
        val appState: AppState?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes only appState. A null appState gives a null nested marshaller.
                    writer.writeObject(RESPONSE_FIELDS[0], appState?.marshaller())
                }
            }
        }

        companion object {

            /**
             * A single optional object field with no arguments, so index 0 is the only index used
             * by marshaller and invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "appState",
                    "appState",
                    null,
                    true,
                    emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return AppSettingsQueryDataCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Unlike the nested types, Data has no __typename field, so nothing here is forced
             * non-null and a response without appState yields Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data {

                return Data(
                    reader.readObject(
                        RESPONSE_FIELDS[0],
                        AppSettingsQueryDataCompanionInvokeAppStateClosure1x1
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Returned by operationId and passed into the request body composer along with the
         * document, which relies on it when autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "96c153d6aaab0524101e9123b9ab3d159eb032df9b2a179ae9975510231325af"

        /**
         * The text is minified once, when the companion object is initialized. Its field selection
         * must match the RESPONSE_FIELDS arrays. For example, dropping cdnDomain here while
         * keeping index 1 would leave the reader asking for a field the server never returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query appSettings(\$shopId: Int!) {\n" +
                    "  appState {\n" +
                    "    __typename\n" +
                    "    mobileAppSettings(shopId:\$shopId) {\n" +
                    "      __typename\n" +
                    "      cdnDomain\n" +
                    "      officialShopAvailable\n" +
                    "      officialShopDomain\n" +
                    "      isForcedOfficialDomain\n" +
                    "      mobileDomain\n" +
                    "      isFBFanPageWebView\n" +
                    "      isAntiFraud\n" +
                    "      soldOutType\n" +
                    "      isEnabledCartPreview\n" +
                    "      serviceTypeList {\n" +
                    "        __typename\n" +
                    "        text\n" +
                    "        type\n" +
                    "      }\n" +
                    "      isEnabledDefaultRetailStorePage\n" +
                    "      isEnableAddMultipleQuantities\n" +
                    "      isPassOuterMemberCode\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * A single shared object whose name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "appSettings"
            }
        }
    }
}
