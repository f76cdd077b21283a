/*
 * Defines an Apollo GraphQL query that fetches the Android remote configuration for one shop and
 * maps the JSON response onto nested immutable data classes. In each nested type, a companion
 * invoke(reader) reads fields in the order of its RESPONSE_FIELDS array, and marshaller() writes
 * them back using the same indices. Both must stay aligned with each other and with the fields
 * listed in QUERY_DOCUMENT. Parsing starts in parse, which hands the operation to
 * SimpleOperationResponseParser, and descends from Data through RemoteConfig,
 * AsAndroidRemoteConfig and SessionManagement to CheckItem. The shopId constructor value is the
 * only input, exposed to request composition through variables().
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, equals, hashCode and copy consider only shopId, because variables is a body
 * property rather than a constructor parameter.
 */
data class Android_getRemoteConfig_welcomePageQuery(
    val shopId: Int
) : Query<Android_getRemoteConfig_welcomePageQuery.Data, Android_getRemoteConfig_welcomePageQuery.Data,
        Operation.Variables> {

    /**
     * Implemented by AsAndroidRemoteConfig, and RemoteConfig's marshaller calls marshaller() on it
     * when writing its fragment.
     */
    interface RemoteConfigRemoteConfig {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Every field here is declared non-optional (the false argument in RESPONSE_FIELDS), so invoke
     * unwraps each read with !! and throws NullPointerException if the response carries null for
     * any of them.
     */
    data class CheckItem(
        val __typename: String = "SessionManagementItem",
        val path: String,
        val logoutReturnCode: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The indices 0, 1 and 2 follow the RESPONSE_FIELDS order that invoke also uses,
                // so reordering the array changes both reading and writing.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], path)
                writer.writeString(RESPONSE_FIELDS[2], logoutReturnCode)
            }
        }

        companion object {
            /**
             * Each entry gives the response name, the schema field name, no arguments,
             * optional=false and no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "path", "path", emptyMap(), false, emptyList()),
                ResponseField.forString( "logoutReturnCode", "logoutReturnCode", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<CheckItem> =
                AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): CheckItem {
                // Reads must go in the same order as the entries; a missing or null value fails
                // here at the !! rather than producing a partial CheckItem.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val path = reader.readString(RESPONSE_FIELDS[1])!!
                val logoutReturnCode = reader.readString(RESPONSE_FIELDS[2])!!
                return CheckItem(__typename, path, logoutReturnCode)
            }
        }
    }

    data class SessionManagement(
        val __typename: String = "SessionManagement",
        val isEnable: Boolean,
        val checkItems: List<CheckItem>
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isEnable)
                // The list is written element by element with the closure passed as the per-item
                // writer; an empty checkItems list is written as an empty list.
                writer.writeList(RESPONSE_FIELDS[2], checkItems,
                        AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean( "isEnable", "isEnable", emptyMap(), false, emptyList()),
                ResponseField.forList( "checkItems", "checkItems", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<SessionManagement> =
                AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): SessionManagement {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readBoolean returns a nullable Boolean, which is unwrapped because isEnable is
                // non-optional.
                val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])!!
                // readList yields a list of nullable items, and the map with !! narrows it to
                // List<CheckItem>. For example, an empty JSON array gives an empty list, but an
                // array holding a null element throws NullPointerException.
                val checkItems = reader.readList(RESPONSE_FIELDS[2],
                        AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1)!!
                    .map { listItem -> (listItem!!) }
                return SessionManagement(__typename, isEnable, checkItems)
            }
        }
    }

    /**
     * Holds the fields of the inline fragment "... on AndroidRemoteConfig", so it is only present
     * when the remote config object has that type.
     */
    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        val isBrandIdentityFixed: Boolean,
        val isBoardModuleEnabled: Boolean,
        val isPersistedQueryEnabled: Boolean,
        val sessionManagement: SessionManagement,
        val isReCaptchaEnabled: Boolean,
        val isInAppUpdateEnabled: Boolean
    ) : RemoteConfigRemoteConfig {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isBrandIdentityFixed)
                writer.writeBoolean(RESPONSE_FIELDS[2], isBoardModuleEnabled)
                writer.writeBoolean(RESPONSE_FIELDS[3], isPersistedQueryEnabled)
                // The nested object is written through SessionManagement's own marshaller, which
                // recurses into CheckItem for each list element.
                writer.writeObject(RESPONSE_FIELDS[4], sessionManagement.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[5], isReCaptchaEnabled)
                writer.writeBoolean(RESPONSE_FIELDS[6], isInAppUpdateEnabled)
            }
        }

        companion object {
            /**
             * Seven entries, indices 0 to 6; invoke and marshal both index this array
             * positionally, so an entry added here needs matching lines in both and in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean( "isBrandIdentityFixed", "isBrandIdentityFixed", emptyMap(), false,
                        emptyList()),
                ResponseField.forBoolean( "isBoardModuleEnabled", "isBoardModuleEnabled", emptyMap(), false,
                        emptyList()),
                ResponseField.forBoolean( "isPersistedQueryEnabled", "isPersistedQueryEnabled", emptyMap(),
                        false, emptyList()),
                ResponseField.forObject( "sessionManagement", "sessionManagement", emptyMap(), false,
                        emptyList()),
                ResponseField.forBoolean( "isReCaptchaEnabled", "isReCaptchaEnabled", emptyMap(), false,
                        emptyList()),
                ResponseField.forBoolean( "isInAppUpdateEnabled", "isInAppUpdateEnabled", emptyMap(), false,
                        emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> =
                AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): AsAndroidRemoteConfig {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isBrandIdentityFixed = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val isBoardModuleEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val isPersistedQueryEnabled = reader.readBoolean(RESPONSE_FIELDS[3])!!
                // The closure passed here builds the nested SessionManagement from its own reader.
                // The result is unwrapped because sessionManagement is declared non-optional.
                val sessionManagement = reader.readObject<SessionManagement>(RESPONSE_FIELDS[4],
                        AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeSessionManagementClosure1x1)!!
                val isReCaptchaEnabled = reader.readBoolean(RESPONSE_FIELDS[5])!!
                val isInAppUpdateEnabled = reader.readBoolean(RESPONSE_FIELDS[6])!!
                return AsAndroidRemoteConfig(__typename, isBrandIdentityFixed, isBoardModuleEnabled,
                        isPersistedQueryEnabled, sessionManagement, isReCaptchaEnabled, isInAppUpdateEnabled)
            }
        }
    }

    /**
     * Pairs the concrete __typename with the optional AndroidRemoteConfig fragment, which stays
     * null when that fragment was not read.
     */
    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Passes null to writeFragment when asAndroidRemoteConfig is absent, so only
                // __typename is written for other types.
                writer.writeFragment(asAndroidRemoteConfig?.marshaller())
            }
        }

        companion object {
            /**
             * The second entry is a fragment field whose type condition names AndroidRemoteConfig.
             * It is read with readFragment rather than as a plain field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forFragment( "__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig"))))
            )

            fun Mapper(): ResponseFieldMapper<RemoteConfig> =
                AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): RemoteConfig {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Unlike the other reads in this file, the result is not unwrapped. A null
                // fragment therefore yields a RemoteConfig whose asAndroidRemoteConfig is null
                // instead of throwing.
                val asAndroidRemoteConfig = reader.readFragment<AsAndroidRemoteConfig>(RESPONSE_FIELDS[1],
                        AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1)
                return RemoteConfig(__typename, asAndroidRemoteConfig)
            }
        }
    }

    /**
     * Root of the response, and remoteConfig is nullable, matching optional=true in its field
     * definition.
     */
    data class Data(
        val remoteConfig: RemoteConfig?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // remoteConfig?.marshaller() passes null when there is no remote config, so the
                // field is written as null.
                writer.writeObject(RESPONSE_FIELDS[0], remoteConfig?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map mirrors the query text. shopId is a variable reference resolved by
             * the name "shopId", while device is the fixed literal ANDROID. Both must change
             * together with QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "remoteConfig", "remoteConfig",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "device" to "ANDROID"
                    ), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Data> =
                AndroidGetRemoteConfigWelcomePageQueryDataCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Data {
                // No !! here, so a null or absent remoteConfig produces Data(null) rather than an
                // exception.
                val remoteConfig = reader.readObject<RemoteConfig>(RESPONSE_FIELDS[0],
                        AndroidGetRemoteConfigWelcomePageQueryDataCompanionInvokeRemoteConfigClosure1x1)
                return Data(remoteConfig)
            }
        }
    }

    /**
     * The single-argument and no-argument overloads pass false, true and ScalarTypeAdapters.DEFAULT to the same call as
     * the three-argument overload.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Only this overload lets callers choose whether to auto-persist the query and whether to
     * include the query document text; the other two pass false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is used as both the raw and wrapped data type, so the value is returned unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer, which is itself a BufferedSource, so parsing goes
     * through the same source-based overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Like parse(source), this falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Root mapper for the whole response; nested types are built through their companion invoke
     * functions.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Returns the fixed identifier constant from the companion, independent of shopId.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the same object on every call, created once when this query instance is constructed.
     */
    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = AndroidGetRemoteConfigWelcomePageQueryVariablesClosure(this)

    companion object {
        const val OPERATION_ID: String =
            "13e6568d2628887a274d9673fd27024c582562091a8843da52ff9458ea091c62"

        // Minified once, when the companion is initialized. The backslash before each $ keeps
        // Kotlin from treating $shopId as a string template, so the literal GraphQL variable
        // reaches the server.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getRemoteConfig_welcomePage(\$shopId: Int!) {\n" +
                    "  remoteConfig(shopId: \$shopId, device: ANDROID) {\n" +
                    "    __typename\n" +
                    "    ... on AndroidRemoteConfig {\n" +
                    "      isBrandIdentityFixed\n" +
                    "      isBoardModuleEnabled\n" +
                    "      isPersistedQueryEnabled\n" +
                    "      sessionManagement {\n" +
                    "        __typename\n" +
                    "        isEnable\n" +
                    "        checkItems {\n" +
                    "          __typename\n" +
                    "          path\n" +
                    "          logoutReturnCode\n" +
                    "        }\n" +
                    "      }\n" +
                    "      isReCaptchaEnabled\n" +
                    "      isInAppUpdateEnabled\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        // Supplies the operation name, which matches the name declared in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getRemoteConfig_welcomePage"
        }
    }
}
