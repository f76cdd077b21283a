/*
 * Builds an Apollo GraphQL query that asks whether the app is enabled for a given shop id and OS
 * type string, and maps the JSON reply into nested Kotlin objects. The query class gives the
 * Apollo runtime the minified document, operation id, name and variables; the runtime composes the
 * request body and later passes a ResponseReader to the mapper. Parsing runs top-down: Data reads
 * appState, AppState reads appEnableStatus, and AppEnableStatus reads the flag, each looking up
 * fields by index in its own RESPONSE_FIELDS array. The marshaller methods walk the same tree the
 * other way to write the objects back out.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

data class AppEnableStatusQuery(
    val shopId: Int, 
    val osType: String
) : Query<AppEnableStatusQuery.Data, AppEnableStatusQuery.Data, Operation.Variables> {

  /**
   * Transient keeps this object out of Java serialization; it reads the enclosing query's vals, so
   * it always reports the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $shopId and $osType names in QUERY_DOCUMENT and the variableName
    // entries in AppState's field arguments, because the runtime resolves those arguments by name.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["shopId"] = this@AppEnableStatusQuery.shopId
      this["osType"] = this@AppEnableStatusQuery.osType
    }

    // Writes shopId as an int and osType as a string, matching the Int! and String! declarations
    // in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("shopId", this@AppEnableStatusQuery.shopId)
      writer.writeString("osType", this@AppEnableStatusQuery.osType)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned unchanged because the raw and wrapped data types are the same here.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
        Data.invoke(responseReader)
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Sends the full query text and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the byte path reuses the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val source = Buffer()
    source.write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Uses the default scalar adapters, which is enough because this query declares no custom
   * scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "AppEnableStatusQuery(shopId=$shopId, osType=$osType)"

  data class AppEnableStatus(
    val __typename: String = "AppEnableStatus",
    val isEnable: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isEnable)
    }

    override fun toString(): String = "AppEnableStatus(__typename=$__typename, isEnable=$isEnable)"

    companion object {
      /**
       * invoke and marshaller use these entries by index, so index 0 must stay __typename
       * (non-null) and index 1 isEnable (nullable); changing the order means changing both.
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), 
        ResponseField.forBoolean( "isEnable", "isEnable", emptyMap(), true, emptyList())
        )

      fun Mapper(): ResponseFieldMapper<AppEnableStatus> = object : ResponseFieldMapper<AppEnableStatus> {
        override fun map(responseReader: ResponseReader): AppEnableStatus =
            AppEnableStatus.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): AppEnableStatus {
        // The !! throws if the reply has no __typename, which is declared non-null; isEnable may
        // be null and is kept as null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])
        return AppEnableStatus(
          __typename = __typename,
          isEnable = isEnable
        )
      }
    }
  }

  data class AppState(
    val __typename: String = "AppState",
    val appEnableStatus: AppEnableStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When appEnableStatus is null, the marshaller is null and the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], appEnableStatus?.marshaller())
    }

    override fun toString(): String = "AppState(__typename=$__typename, appEnableStatus=$appEnableStatus)"

    companion object {
      /**
       * The argument map tells the runtime to fill shopId and osType from the operation variables
       * instead of literal values, using the kind/variableName shape the runtime expects.
       */
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), 
        ResponseField.forObject( "appEnableStatus", "appEnableStatus", mapOf<String,
            Any>(
            "shopId" to      mapOf(
                "kind" to "Variable", 
                "variableName" to "shopId"
                ), 
            "osType" to      mapOf(
                "kind" to "Variable", 
                "variableName" to "osType"
                )
            ), true, emptyList()
            )
        )

      fun Mapper(): ResponseFieldMapper<AppState> = object : ResponseFieldMapper<AppState> {
        override fun map(responseReader: ResponseReader): AppState = AppState.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): AppState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda runs only when the field is present and not null; otherwise appEnableStatus
        // stays null.
        val appEnableStatus = reader.readObject<AppEnableStatus>(RESPONSE_FIELDS[1]) { reader -> AppEnableStatus.invoke(reader) }
        return AppState(
          __typename = __typename,
          appEnableStatus = appEnableStatus
        )
      }
    }
  }

  data class Data(
    val appState: AppState?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
        writer.writeObject(RESPONSE_FIELDS[0], appState?.marshaller()) }

    override fun toString(): String = "Data(appState=$appState)"

    companion object {
      val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
        ResponseField.forObject( "appState", "appState", emptyMap(), true, emptyList()
            )
        )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data {
        // appState is nullable at the root, so a reply with "appState": null produces
        // Data(appState = null) and does not throw.
        val appState = reader.readObject<AppState>(RESPONSE_FIELDS[0]) { reader -> AppState.invoke(reader) 
        }
        return Data(
          appState = appState
        )
      }
    }
  }

  companion object {
    /**
     * This fixed string identifies the document to servers that use persisted queries; it is tied
     * to the query text, so editing QUERY_DOCUMENT alone would make the two disagree.
     */
    const val OPERATION_ID: String = "b8ff9200738cc9b4bd362b867a01acdc06fbbb1466df6b0f663ea611e625e680"

    /**
     * Each ${"$"} puts a literal dollar sign into the raw string, trimMargin removes the leading |
     * margins, and the minifier shortens the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query appEnableStatus(${"$"}shopId: Int!, ${"$"}osType: String!) {
        |  appState {
        |    __typename
        |    appEnableStatus(shopId: ${"$"}shopId, osType: ${"$"}osType) {
        |      __typename
        |      isEnable
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * The name must match the one after the query keyword in QUERY_DOCUMENT, because the request
     * reports the operation under this name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "appEnableStatus"
    }
  }
}
