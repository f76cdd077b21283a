/*
 * Describes one GraphQL query, android_welcomePageApi, and turns its JSON reply into nested Kotlin
 * value objects through Apollo's response reader and writer interfaces. The outer query object
 * holds four variables and exposes the query text, name and id. It builds request bodies with
 * OperationRequestBodyComposer and parses replies with SimpleOperationResponseParser. Parsing
 * starts at responseFieldMapper() and descends through Data into AppState and WelcomePage and
 * their child objects, each reading its fields by index from its own RESPONSE_FIELDS array. Each
 * nested class also has a marshaller() that writes the same fields back in the same order, so the
 * read side, the write side and the field arrays must be kept in step.
 */
package com.torlanix.graphql.api.welcomePage

import app.json.RawValue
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
import com.torlanix.graphql.api.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come from the four constructor values only, so two queries with the same
 * shop, version, source and device compare equal. These are the values the query text refers to as
 * $shopId, $appVer, $source and $device, and all four are non-null to match the Int! and String!
 * declarations there.
 */
data class Android_welcomePageApiQuery(
    val shopId: Int,
    val appVer: String,
    val source: String,
    val device: String
) : Query<Android_welcomePageApiQuery.Data, Android_welcomePageApiQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed id string from the companion; it does not depend on the variables, so
     * every instance of this query reports the same id.
     */
    override fun operationId(): String = OPERATION_ID

    @Transient
    private val variables: Operation.Variables = AndroidWelcomePageApiQueryVariablesClosure(this)

    /**
     * The minified text is computed once in the companion and shared by all instances.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * No wrapping takes place: the parsed Data is returned as is, which is why the first two type
     * arguments of Query are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Always returns the instance created at construction, never a fresh one.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Behaves like the three-argument overload with automatic persisted queries off and the full
     * query text included, so the server receives the document itself rather than only the id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
     = OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Lets callers choose persisted-query mode and whether the document text is sent; for example
     * (true, false) asks for a body without the query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
     = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The response parser calls this to turn the top-level "data" object into Data; each call
     * returns a new mapper instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidWelcomePageApiQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Reads the JSON reply from the stream through SimpleOperationResponseParser, which uses this
     * query's field mapper and the given adapters for custom scalars such as the two JSON fields
     * in CmsState.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
     = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the stream-based overload does the work, which
     * keeps both input forms parsing identically.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
     = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters; whether the JSON fields decode into RawValue then depends
     * on what those defaults hold for CustomType.JSON.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source = source, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString = byteString, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Same body as the adapter-taking overload, but built with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString
     = OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Result of cmsState for the requested shop. Every field but __typename is nullable, matching
     * the optional flag true in RESPONSE_FIELDS, so a reply that omits or nulls any of them still
     * produces an instance.
     */
    data class CmsState(
            val __typename: String = "CMSState",
            val result: Boolean?,
            val themeColorInfo: RawValue?,
            val globalStyleData: RawValue?,
            val errorMessage: String?,
            val isShowTagCategory: Boolean?
    ) {
        // Writes the six fields in RESPONSE_FIELDS order; a null property is written as null
        // rather than skipped.
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], result)
                // The cast is needed because writeCustom takes a CustomTypeField; it holds only
                // because entries 2 and 3 are built with forCustomType, so reordering the array
                // would throw ClassCastException here.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, themeColorInfo)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, globalStyleData)
                writer.writeString(RESPONSE_FIELDS[4], errorMessage)
                writer.writeBoolean(RESPONSE_FIELDS[5], isShowTagCategory)
            }

        }

        companion object {
            /**
             * Index order here is the contract for both marshal and invoke: entry 0 is the only
             * non-optional field, and entries 2 and 3 are JSON custom scalars.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forBoolean( "result", "result", emptyMap(), true, emptyList()),
                    ResponseField.forCustomType("themeColorInfo", "themeColorInfo", emptyMap(), true, CustomType.JSON, emptyList()),
                    ResponseField.forCustomType("globalStyleData", "globalStyleData", emptyMap(), true, CustomType.JSON, emptyList()),
                    ResponseField.forString( "errorMessage", "errorMessage", emptyMap(), true, emptyList()),
                    ResponseField.forBoolean( "isShowTagCategory", "isShowTagCategory", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): CmsState = reader.run {
                // The !! turns a missing or null __typename into a NullPointerException that fails
                // the whole parse; the constructor's default type name is never used on this path
                // because a value is always passed.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val result = readBoolean(RESPONSE_FIELDS[1])
                // Converted through the adapter registered for CustomType.JSON in the
                // ScalarTypeAdapters the parse was given.
                val themeColorInfo = readCustomType<RawValue>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                val globalStyleData = readCustomType<RawValue>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val errorMessage = readString(RESPONSE_FIELDS[4])
                val isShowTagCategory = readBoolean(RESPONSE_FIELDS[5])
                CmsState(
                        __typename = __typename,
                        result = result,
                        themeColorInfo = themeColorInfo,
                        globalStyleData = globalStyleData,
                        errorMessage = errorMessage,
                        isShowTagCategory = isShowTagCategory
                )
            }

            /**
             * Returns a new mapper instance on each call.
             */
            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<CmsState> = AndroidWelcomePageApiQueryCmsStateCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Wrapper around cmsState; when the reply has null there, readObject returns null without
     * building a CmsState.
     */
    data class AppState(
            val __typename: String = "AppState",
            val cmsState: CmsState?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When cmsState is null the safe call yields a null marshaller and the field is
                // written as null.
                writer.writeObject(RESPONSE_FIELDS[1], cmsState?.marshaller())
            }

        }

        companion object {
            /**
             * The argument map ties cmsState's shopId argument to the operation variable named
             * shopId rather than a literal, so a query built with shopId = 42 asks for
             * cmsState(shopId: 42).
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forObject( "cmsState", "cmsState", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): AppState = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The closure object is passed to readObject as the reader for the nested cmsState
                // object; readObject returns null without calling it when the field is null.
                val cmsState = readObject<CmsState>(RESPONSE_FIELDS[1],
                        AndroidWelcomePageApiQueryAppStateCompanionInvokeCmsStateClosure1x1)
                AppState(
                        __typename = __typename,
                        cmsState = cmsState
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<AppState> = AndroidWelcomePageApiQueryAppStateCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Third-party sign-in flags; both are nullable, so null means the reply gave no value, which
     * is distinct from false.
     */
    data class ShopStaticSetting(
            val __typename: String = "ShopStaticSetting",
            val isThirdPartyBasedAuthEnabled: Boolean?,
            val isThirdPartyAppSSOEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isThirdPartyBasedAuthEnabled)
                writer.writeBoolean(RESPONSE_FIELDS[2], isThirdPartyAppSSOEnabled)
            }

        }

        companion object {
            /**
             * Unlike the other nested objects, shopStaticSetting takes all four variables, so its
             * argument map has four entries, each mapping an argument name to the variable of the
             * same name.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forBoolean( "isThirdPartyBasedAuthEnabled", "isThirdPartyBasedAuthEnabled", emptyMap(), true, emptyList()),
                    ResponseField.forBoolean( "isThirdPartyAppSSOEnabled", "isThirdPartyAppSSOEnabled", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): ShopStaticSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isThirdPartyBasedAuthEnabled = readBoolean(RESPONSE_FIELDS[1])
                val isThirdPartyAppSSOEnabled = readBoolean(RESPONSE_FIELDS[2])
                ShopStaticSetting(
                        __typename = __typename,
                        isThirdPartyBasedAuthEnabled = isThirdPartyBasedAuthEnabled,
                        isThirdPartyAppSSOEnabled = isThirdPartyAppSSOEnabled
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<ShopStaticSetting> = AndroidWelcomePageApiQueryShopStaticSettingCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * A single flag; for a reply {"__typename":"ShopContractSetting","isCRMEnabled":null} invoke
     * yields ShopContractSetting("ShopContractSetting", null).
     */
    data class ShopContractSetting(
            val __typename: String = "ShopContractSetting",
            val isCRMEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isCRMEnabled)
            }

        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forBoolean( "isCRMEnabled", "isCRMEnabled", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): ShopContractSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isCRMEnabled = readBoolean(RESPONSE_FIELDS[1])
                ShopContractSetting(
                        __typename = __typename,
                        isCRMEnabled = isCRMEnabled
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<ShopContractSetting> = AndroidWelcomePageApiQueryShopContractSettingCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Membership flags with the same shape and rules as ShopStaticSetting: __typename required,
     * both flags optional.
     */
    data class ShopContract(
            val __typename: String = "ShopContract",
            val isLocationMember: Boolean?,
            val isMemberModule: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isLocationMember)
                writer.writeBoolean(RESPONSE_FIELDS[2], isMemberModule)
            }

        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forBoolean( "isLocationMember", "isLocationMember", emptyMap(), true, emptyList()),
                    ResponseField.forBoolean( "isMemberModule", "isMemberModule", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): ShopContract = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isLocationMember = readBoolean(RESPONSE_FIELDS[1])
                val isMemberModule = readBoolean(RESPONSE_FIELDS[2])
                ShopContract(
                        __typename = __typename,
                        isLocationMember = isLocationMember,
                        isMemberModule = isMemberModule
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<ShopContract> = AndroidWelcomePageApiQueryShopContractCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Groups the three shop-level objects; each child is read independently, so one being null
     * does not affect the others.
     */
    data class WelcomePage(
            val __typename: String = "WelcomePage",
            val shopStaticSetting: ShopStaticSetting?,
            val shopContractSetting: ShopContractSetting?,
            val shopContract: ShopContract?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], shopStaticSetting?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], shopContractSetting?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], shopContract?.marshaller())
            }

        }

        companion object {
            /**
             * Entries 1, 2 and 3 must stay matched with the readObject calls in invoke and the
             * writeObject calls in marshal, since all three use the same indices.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forObject( "shopStaticSetting", "shopStaticSetting", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "appVer" to mapOf("kind" to "Variable", "variableName" to "appVer"), "source" to mapOf("kind" to "Variable", "variableName" to "source"), "device" to mapOf("kind" to "Variable", "variableName" to "device")), true, emptyList()),
                    ResponseField.forObject( "shopContractSetting", "shopContractSetting", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, emptyList()),
                    ResponseField.forObject( "shopContract", "shopContract", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, emptyList())
            )

            /**
             * Reads the type name first, then the three children in array order.
             */
            operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val shopStaticSetting = readObject<ShopStaticSetting>(RESPONSE_FIELDS[1],
                        AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopStaticSettingClosure1x1)
                val shopContractSetting = readObject<ShopContractSetting>(RESPONSE_FIELDS[2],
                        AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractSettingClosure1x1)
                val shopContract = readObject<ShopContract>(RESPONSE_FIELDS[3],
                        AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractClosure1x1)
                WelcomePage(
                        __typename = __typename,
                        shopStaticSetting = shopStaticSetting,
                        shopContractSetting = shopContractSetting,
                        shopContract = shopContract
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<WelcomePage> = AndroidWelcomePageApiQueryWelcomePageCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Root of the parsed reply; it has no __typename and both fields are optional, so a reply of
     * {"appState":null,"welcomePage":null} gives Data(null, null).
     */
    data class Data(
            val appState: AppState?,
            val welcomePage: WelcomePage?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], appState?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], welcomePage?.marshaller())
            }

        }

        companion object {
            /**
             * Top-level fields take no arguments, so their argument maps are empty; the variables
             * are used only by nested fields.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject( "appState", "appState", emptyMap(), true, emptyList()),
                    ResponseField.forObject( "welcomePage", "welcomePage", emptyMap(), true, emptyList())
            )

            /**
             * appState is read before welcomePage, following the array order.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val appState = readObject<AppState>(RESPONSE_FIELDS[0],
                        AndroidWelcomePageApiQueryDataCompanionInvokeAppStateClosure1x1)
                val welcomePage = readObject<WelcomePage>(RESPONSE_FIELDS[1],
                        AndroidWelcomePageApiQueryDataCompanionInvokeWelcomePageClosure1x1)
                Data(
                        appState = appState,
                        welcomePage = welcomePage
                )
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Data> = AndroidWelcomePageApiQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Constants shared by all instances: the operation name, id and query text.
     */
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the name that follows "query" in QUERY_DOCUMENT.
            override fun name(): String = "android_welcomePageApi"

        }

        /**
         * Returned by operationId() as is; it is the same for every set of variables.
         */
        const val OPERATION_ID: String =
                "5e889817d850174b483cbce19cbc5c968dd07c9d63053e40b8af4e234615832a"

        /**
         * Minified once, when the companion is initialized; the "\$" escapes keep Kotlin from
         * treating $shopId and the others as string templates, so the text keeps GraphQL variable
         * syntax. Every field selected here needs a matching entry in one of the RESPONSE_FIELDS
         * arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_welcomePageApi(\$shopId: Int!, \$appVer: String!, \$source: String!, \$device: String!) {\n  appState {\n    __typename\n    cmsState(shopId:\$shopId) {\n      __typename\n      result\n      themeColorInfo\n      globalStyleData\n      errorMessage\n      isShowTagCategory\n    }\n  }\n  welcomePage {\n    __typename\n    shopStaticSetting(shopId:\$shopId, appVer:\$appVer, source: \$source, device: \$device) {\n      __typename\n      isThirdPartyBasedAuthEnabled\n      isThirdPartyAppSSOEnabled\n    }\n    shopContractSetting(shopId:\$shopId) {\n      __typename\n      isCRMEnabled\n    }\n    shopContract(shopId:\$shopId) {\n      __typename\n      isLocationMember\n      isMemberModule\n    }\n  }\n}")
    }
}
