/*
 * Defines a GraphQL query that asks for a shop's app info on the Android device and maps the
 * answer into nested data classes. Request bodies come from OperationRequestBodyComposer. Every
 * parse overload ends in SimpleOperationResponseParser, which drives Data.Mapper, and overloads
 * without scalar adapters use the default ones. Reading goes from Data to AppInfo to the
 * AndroidAppInfo fragment, and each invoke reads fields by position from its own RESPONSE_FIELDS
 * array. Each marshaller writes the same fields back in the same order, so the arrays, readers and
 * writers must stay aligned.
 */
package com.torlanix.graphql.api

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
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class Android_getAppInfoQuery(
  val shopId: Int
) : Query<Android_getAppInfoQuery.Data, Android_getAppInfoQuery.Data, Operation.Variables> {
  /**
   * Built from this instance, so the variables reflect its shopId. As a body property it takes no
   * part in the data class's equals, hashCode or toString, which use shopId alone.
   */
  @Transient
  private val variables: Operation.Variables = AndroidGetAppInfoQueryVariablesClosure(this)

  /**
   * Uses autoPersistQueries false and withQueryDocument true, so the full query document is sent.
   * The no-argument overload below does the same with the default scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the parsed Data unchanged, because Data is both the raw and the wrapped type here.
   */
  override fun wrapData(data: Data?) = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val appInfo: AppInfo?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Passes a null marshaller when appInfo is null, so nothing from the nested type is
        // written.
        writer.writeObject(RESPONSE_FIELDS[0], appInfo?.marshaller())
      }
    }
    companion object {
      /**
       * The single field is nullable and takes two arguments. shopId refers to the query variable
       * of that name, so a query built with shopId 42 sends appInfo(shopId: $shopId) with
       * variables {"shopId": 42}. device is always the literal ANDROID.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
        "appInfo", "appInfo", mapOf(
        "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
          ),
        "device" to "ANDROID"
        ), true, emptyList()))

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data {
        // The nested reader is handed to AppInfo.invoke, and Data keeps whatever readObject
        // returns, including null.
        val appInfo: AppInfo? = reader.readObject(RESPONSE_FIELDS[0]) { reader0: ResponseReader ->
          AppInfo.invoke(reader0)
        }
        return Data(appInfo)
      }
    }
  }

  data class AppInfo(
    val __typename: String = "AppInfo",
    val asAndroidAppInfo: AsAndroidAppInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller is null whenever the object did not match AndroidAppInfo.
        writer.writeFragment(asAndroidAppInfo?.marshaller())
      }
    }
    companion object {
      /**
       * Index 0 is the required __typename string. Index 1 is a fragment entry whose type
       * condition limits it to objects typed AndroidAppInfo.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
      "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forFragment(
      "__typename", "__typename",
      listOf(ResponseField.Condition.typeCondition(arrayOf("AndroidAppInfo")))))

      fun Mapper(): ResponseFieldMapper<AppInfo> = object : ResponseFieldMapper<AppInfo> {
        override fun map(responseReader: ResponseReader): AppInfo = AppInfo.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): AppInfo {
        // The !! throws a NullPointerException if the response has no __typename.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // fragment fields, read only for the AndroidAppInfo type condition
        val asAndroidAppInfo: AsAndroidAppInfo? = reader.readFragment(RESPONSE_FIELDS[1]) {
            reader0: ResponseReader ->
          AsAndroidAppInfo.invoke(reader0)
        }
        return AppInfo(__typename, asAndroidAppInfo)
      }
    }
  }

  /**
   * Marshaller contract for the fragment type, implemented by AsAndroidAppInfo.
   */
  interface AppInfoAppInfo {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsAndroidAppInfo(
    val __typename: String = "AndroidAppInfo",
    val packageName: String?,
    val isNonGooglePlay: Boolean
  ) : Android_getAppInfoQuery.AppInfoAppInfo {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], packageName)
        writer.writeBoolean(RESPONSE_FIELDS[2], isNonGooglePlay)
      }
    }
    companion object {
      /**
       * packageName is nullable, while __typename and isNonGooglePlay are required. This order is
       * the one that marshal and invoke index into.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
      "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString(
      "packageName", "packageName", emptyMap(), true, emptyList()),
      ResponseField.forBoolean( "isNonGooglePlay", "isNonGooglePlay", emptyMap(), false,
      emptyList()))

      fun Mapper(): ResponseFieldMapper<AsAndroidAppInfo> = object : ResponseFieldMapper<AsAndroidAppInfo> {
        override fun map(responseReader: ResponseReader): AsAndroidAppInfo =
            AsAndroidAppInfo.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): AsAndroidAppInfo {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val packageName: String? = reader.readString(RESPONSE_FIELDS[1])
        // A null or missing isNonGooglePlay makes the !! throw a NullPointerException instead of
        // defaulting to false.
        val isNonGooglePlay: Boolean = reader.readBoolean(RESPONSE_FIELDS[2])!!
        return AsAndroidAppInfo(__typename, packageName, isNonGooglePlay)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2370dfd0b266a8a35e74f8ed6d9fdee520c422fb54ba965c5d5d0074184c75f2"

    /**
     * trimMargin strips the leading bars, and ${'$'} puts a literal dollar sign before shopId. The
     * minifier then compacts the text that is sent as the query document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query android_getAppInfo(${'$'}shopId: Int!) {
          |  appInfo(shopId: ${'$'}shopId, device: ANDROID) {
          |    __typename
          |    ... on AndroidAppInfo {
          |      packageName
          |      isNonGooglePlay
          |    }
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getAppInfo"
    }
  }
}
