/*
 * Defines a GraphQL query that asks the remote config for a given shop and device whether the sale
 * page uses the BFF sale page API, along with the model classes that read and write its reply. A
 * caller builds the query from shopId and device, and composeRequestBody turns it into a request
 * body. The parse overloads pass the reply bytes to SimpleOperationResponseParser, which builds
 * Data, then RemoteConfig, then AsAndroidRemoteConfig, then SalePageConfig. Each model class keeps
 * a RESPONSE_FIELDS array, and its invoke and marshaller use it by the same indexes, so the two
 * must stay in step.
 */
package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.Device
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
import kotlin.jvm.Transient

/**
 * As a data class, two queries are equal when shopId and device are equal. These two values fill
 * the non-null $shopId and $device variables declared in QUERY_DOCUMENT.
 */
data class Android_salePage_bff_toggleQuery(
  val shopId: Int,
  val device: Device
) : Query<Android_salePage_bff_toggleQuery.Data, Android_salePage_bff_toggleQuery.Data,
    Operation.Variables>{

  @Transient
  private val variables: Operation.Variables =
    AndroidSalePageBffToggleQueryVariablesClosure(this)


  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped result type, so the parsed data is passed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
    AndroidSalePageBffToggleQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * The default body does not use persisted queries, sends the full query document and uses the
   * default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The overloads that take no adapters use ScalarTypeAdapters.DEFAULT. Every overload ends in the
   * BufferedSource one, which hands the work to SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so that ByteString input is parsed by the same
   * source-based path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

  companion object {
    const val OPERATION_ID: String =
        "47a1a961060f048e8bca9bcd77c38da771ede415b282d1c45800b64b568625f5"

    // Minified once, when the companion is set up. The inline fragment returns salePageConfig only
    // when remoteConfig's concrete type is AndroidRemoteConfig. For any other type, only
    // __typename comes back.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query android_salePage_bff_toggle(${'$'}shopId: Int!, ${'$'}device: Device!) {
        |  remoteConfig(shopId: ${'$'}shopId, device: ${'$'}device) {
        |    __typename
        |    ... on AndroidRemoteConfig {
        |      salePageConfig {
        |        __typename
        |        isUsingBffSalePageApi
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
      )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "android_salePage_bff_toggle"
    }
  }

  data class Data(
    val remoteConfig: RemoteConfig?
  ) : Operation.Data {

    /**
     * When remoteConfig is null, it is written as a null object under field 0.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0]!!, remoteConfig?.marshaller())
    }

    companion object {
      /**
       * The argument map points to the operation variables by name, not by value. The true flag
       * marks remoteConfig as nullable, so a null reply gives Data(null) instead of an error.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forObject("remoteConfig", "remoteConfig",
          mapOf<String, Any>(
          "shopId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "shopId"),
          "device" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "device")),
          true,
          emptyList())
        )

      fun Mapper(): ResponseFieldMapper<Data> =
          AndroidSalePageBffToggleQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * remoteConfig is read through field 0, the same entry that marshaller writes.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(
          remoteConfig = reader.readObject<RemoteConfig>(RESPONSE_FIELDS[0],
          AndroidSalePageBffToggleQueryDataCompanionInvokeRemoteConfigClosure1x1))
    }
  }

  data class RemoteConfig(
    val __typename: String = "RemoteConfig",
    val asAndroidRemoteConfig: AsAndroidRemoteConfig?
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
        // Fragment fields are written only through asAndroidRemoteConfig, which is null when the
        // reply's type was not AndroidRemoteConfig.
        writer.writeFragment(asAndroidRemoteConfig?.marshaller())
    }

    companion object {
      /**
       * Entry 1 is a fragment keyed on __typename with a type condition. The reader uses it to
       * decide whether the AndroidRemoteConfig fields apply.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, emptyList()), ResponseField.forFragment(
          "__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig")))))

      fun Mapper(): ResponseFieldMapper<RemoteConfig> =
          AndroidSalePageBffToggleQueryRemoteConfigCompanionMapperInlinedInvokeClosure()

      /**
       * __typename is required, and the !! throws if it is missing. For example, a reply typed
       * AndroidRemoteConfig fills asAndroidRemoteConfig, and any other type leaves it null.
       */
      operator fun invoke(reader: ResponseReader): RemoteConfig =
          RemoteConfig(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asAndroidRemoteConfig = reader.readFragment<AsAndroidRemoteConfig>(RESPONSE_FIELDS[1],
          AndroidSalePageBffToggleQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1))
    }
  }

  data class AsAndroidRemoteConfig(
    val __typename: String = "AndroidRemoteConfig",
    val salePageConfig: SalePageConfig
  ) : Android_salePage_bff_toggleQuery.RemoteConfigRemoteConfig {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
        writer.writeObject(RESPONSE_FIELDS[1]!!, salePageConfig.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, emptyList()), ResponseField.forObject(
          "salePageConfig", "salePageConfig", null, false, emptyList())
        )

      fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> =
          ResponseFieldMapper { responseReader -> invoke(responseReader) }

      /**
       * The schema marks salePageConfig as non-null (false flag in RESPONSE_FIELDS), so the !!
       * throws NullPointerException if the reply leaves it out.
       */
      operator fun invoke(reader: ResponseReader): AsAndroidRemoteConfig =
          AsAndroidRemoteConfig(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          salePageConfig = reader.readObject<SalePageConfig>(RESPONSE_FIELDS[1],
          AndroidSalePageBffToggleQueryAsAndroidRemoteConfigCompanionInvokeSalePageConfigClosure1x1)!!
        )
    }
  }

  data class SalePageConfig(
    val __typename: String = "AppSalePageRemoteConfig",
    val isUsingBffSalePageApi: Boolean
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1]!!, isUsingBffSalePageApi)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, emptyList()), ResponseField.forBoolean(
          "isUsingBffSalePageApi", "isUsingBffSalePageApi", null, false, emptyList())
        )

      fun Mapper(): ResponseFieldMapper<SalePageConfig> =
          AndroidSalePageBffToggleQuerySalePageConfigCompanionMapperInlinedInvokeClosure()

      /**
       * Both fields are required. For example,
       * {"__typename":"AppSalePageRemoteConfig","isUsingBffSalePageApi":true} gives
       * SalePageConfig("AppSalePageRemoteConfig", true), and a missing flag throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): SalePageConfig =
          SalePageConfig(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isUsingBffSalePageApi = reader.readBoolean(RESPONSE_FIELDS[1])!!)
    }
  }

  /**
   * The shared type for the fragment variants of RemoteConfig. In this file, AsAndroidRemoteConfig
   * is its only implementation.
   */
  interface RemoteConfigRemoteConfig {

    fun marshaller(): ResponseFieldMarshaller
  }
}
