/*
 * Defines a GraphQL query for the Apollo Android runtime that fetches the welcome page's retail
 * store settings, with their list of channels, for one shop id. The outer class provides the query
 * text, name, id and variables. Its composeRequestBody overloads pass the operation to
 * OperationRequestBodyComposer to build the request bytes, and its parse overloads all end in
 * SimpleOperationResponseParser. The response is modeled as nested Data, WelcomePage,
 * RetailStoreSetting and Channel classes. Each has a RESPONSE_FIELDS table whose indexes are
 * shared by its invoke reader and its marshaller, so any reordering must be made in both.
 */
package com.torlanix.graphql.api.welcomePage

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
 * Each instance is one query for one shopId, and because only shopId is in the primary
 * constructor, two queries with the same shopId compare equal.
 */
data class Android_getRetailStoreSettingsQuery(
    val shopId: Int
) : Query<Android_getRetailStoreSettingsQuery.Data, Android_getRetailStoreSettingsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the variables object built once per instance when the query is constructed, rather
     * than a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is used as both the raw and the wrapped type parameter, so the parsed data is returned
     * as is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidGetRetailStoreSettingsQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Sends the full query document with automatic persisted queries off; only the three-argument
     * overload lets a caller change those two flags.
     */
    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters
    ):
        ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT, since this query declares
     * no custom scalars.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The only overload that passes the caller's flags through, for example autoPersistQueries =
     * true with withQueryDocument = false.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Every other parse overload ends here, so changes to response handling belong in this one;
     * read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser
        .parse(
                source = source,
                operation = this,
                scalarTypeAdapters = scalarTypeAdapters
            )

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> {
        // An okio Buffer is a BufferedSource, so writing the bytes into one lets the source-based
        // overload below do the parsing.
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    // Exposes shopId as the $shopId query variable
    @Transient
private val variables: Operation.Variables =
            AndroidGetRetailStoreSettingsQueryVariablesClosure(this)

    /**
     * Mirrors the channels selection in QUERY_DOCUMENT field for field; every field but __typename
     * may be null.
     */
    data class Channel(
        val __typename: String = "RetailStoreChannel",
        val displayText: String?,
        val isShowAddress: Boolean?,
        val pageCode: String?,
        val typeDef: String?,
        val icon: String?,
        val actionType: String?,
        val selectedColor: String?,
        val notSelectedColor: String?
    ) {
        // Writes each property under the RESPONSE_FIELDS entry at the same index the reader uses,
        // so the two stay symmetric.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], displayText)
            it.writeBoolean(RESPONSE_FIELDS[2], isShowAddress)
            it.writeString(RESPONSE_FIELDS[3], pageCode)
            it.writeString(RESPONSE_FIELDS[4], typeDef)
            it.writeString(RESPONSE_FIELDS[5], icon)
            it.writeString(RESPONSE_FIELDS[6], actionType)
            it.writeString(RESPONSE_FIELDS[7], selectedColor)
            it.writeString(RESPONSE_FIELDS[8], notSelectedColor)
        }

        companion object {
            /**
             * The fourth argument marks a field as optional; only __typename is false here,
             * matching the non-null type of that property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("displayText", "displayText", null, true, null),
                    ResponseField.forBoolean("isShowAddress", "isShowAddress", null, true, null),
                    ResponseField.forString("pageCode", "pageCode", null, true, null),
                    ResponseField.forString("typeDef", "typeDef", null, true, null),
                    ResponseField.forString("icon", "icon", null, true, null),
                    ResponseField.forString("actionType", "actionType", null, true, null),
                    ResponseField.forString("selectedColor", "selectedColor", null, true, null),
                    ResponseField.forString("notSelectedColor", "notSelectedColor", null, true, null)
                )

            operator fun invoke(reader: ResponseReader) = reader.run {
                // The !! on __typename throws NullPointerException if the response omits it, while
                // a missing optional field simply becomes null.
                Channel(readString(RESPONSE_FIELDS[0])!!,
                    readString(RESPONSE_FIELDS[1]), readBoolean(RESPONSE_FIELDS[2]),
                    readString(RESPONSE_FIELDS[3]), readString(RESPONSE_FIELDS[4]),
                    readString(RESPONSE_FIELDS[5]), readString(RESPONSE_FIELDS[6]),
                    readString(RESPONSE_FIELDS[7]), readString(RESPONSE_FIELDS[8]))
            }

            /**
             * Returns a ResponseFieldMapper for this type; the upper-case name is kept as is
             * because callers refer to it.
             */
            fun Mapper(): ResponseFieldMapper<Channel> =
                AndroidGetRetailStoreSettingsQueryChannelCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Both the channels list and each of its items are nullable, so a missing list and a null
     * entry inside it are both kept.
     */
    data class RetailStoreSetting(
        val __typename: String = "RetailStoreSetting",
        val channels: List<Channel?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the list item by item through the given closure, which receives each Channel,
            // including null entries.
            it.writeList(RESPONSE_FIELDS[1], channels,
                AndroidGetRetailStoreSettingsQueryRetailStoreSettingMarshallerClosure1x1)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("channels", "channels", null, true, null)
                )

            operator fun invoke(reader: ResponseReader) = reader.run {
                // readList hands each list element to the given closure, which builds a Channel
                // from its own reader.
                RetailStoreSetting(readString(RESPONSE_FIELDS[0])!!, readList(RESPONSE_FIELDS[1],
                    AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionInvokeChannelsClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<RetailStoreSetting> =
                AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Wraps the one retailStoreSetting field selected under welcomePage.
     */
    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val retailStoreSetting: RetailStoreSetting?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // When retailStoreSetting is null, the safe call passes a null marshaller, so a null
            // object is written for that field.
            it.writeObject(RESPONSE_FIELDS[1], retailStoreSetting?.marshaller())
        }

        companion object {
            /**
             * The arguments map ties the field's shopId argument to the operation's $shopId
             * variable instead of a fixed value.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("retailStoreSetting", "retailStoreSetting",
                        mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")),
                        true, null)
                )

            operator fun invoke(reader: ResponseReader) = reader.run {
                // As in the other readers, only __typename is forced non-null; a missing
                // retailStoreSetting stays null.
                WelcomePage(readString(RESPONSE_FIELDS[0])!!, readObject(RESPONSE_FIELDS[1],
                    AndroidGetRetailStoreSettingsQueryWelcomePageCompanionInvokeRetailStoreSettingClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> =
                AndroidGetRetailStoreSettingsQueryWelcomePageCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Root of the response and the type that parse returns; welcomePage may be null if the server
     * sends none.
     */
    data class Data(
        val welcomePage: WelcomePage?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], welcomePage?.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("welcomePage", "welcomePage", null, true, null)
                )

            /**
             * Reads the single root field and delegates the nested object to the given closure.
             */
            operator fun invoke(reader: ResponseReader) = reader.run {
                Data(readObject(RESPONSE_FIELDS[0],
                    AndroidGetRetailStoreSettingsQueryDataCompanionInvokeWelcomePageClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Data> =
                AndroidGetRetailStoreSettingsQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    companion object {
  /**
   * Fixed value returned by operationId(); it is never computed from QUERY_DOCUMENT in this code.
   */
  const val OPERATION_ID: String =
            "a63385c096e4bd130935590f71165130da692ce6200aa22801cc92b19a9c82d1"

  /**
   * Minified once when the companion object is initialized; ${'$'} yields a literal $ because
   * Kotlin raw strings do not support backslash escapes.
   */
  val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("""
        query android_getRetailStoreSettings(${'$'}shopId: Int!) {
          welcomePage {
            __typename
            retailStoreSetting(shopId: ${'$'}shopId) {
              __typename
              channels {
                __typename
                displayText
                isShowAddress
                pageCode
                typeDef
                icon
                actionType
                selectedColor
                notSelectedColor
              }
            }
          }
        }
        """.trimIndent())

  /**
   * Anonymous OperationName whose name must match the operation name declared in QUERY_DOCUMENT.
   */
  val OPERATION_NAME: OperationName =
            object : OperationName {
        // Returns the same text that follows "query" in the document.
        override fun name() = "android_getRetailStoreSettings"
    }
    }
}
