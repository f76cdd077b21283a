/*
 * Defines a parameterless GraphQL query for the welcome page's login member status, using the
 * Apollo Android API, and maps the JSON reply into nested immutable data classes. Request bodies
 * are built by OperationRequestBodyComposer from the operation id, the minified document and empty
 * variables. Replies go through SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data; Data reads WelcomePage, which reads LoginMemberStatus. Each class keeps a
 * RESPONSE_FIELDS array, and its reader and marshaller index that array in the same order, so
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("FunctionName", "RegExpRedundantEscape", "RegExpUnnecessaryNonCapturingGroup")
class LoginStateQuery : Query<LoginStateQuery.Data, LoginStateQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed hash constant from the companion object, which is kept alongside
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Data and the wrapped type are the same class here, so the parsed value is passed through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full document text is sent
   * along with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this@LoginStateQuery, false, true,ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this@LoginStateQuery, false, true,scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this@LoginStateQuery, autoPersistQueries, withQueryDocument,scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the work; every parse
   * overload ends in the SimpleOperationResponseParser call below.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val source = Buffer()
    source.write(byteString)
    return parse(source,scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> = parse(source,ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,scalarTypeAdapters)

  data class Data(
    val welcomePage: WelcomePage?
  ) : Operation.Data {
    // A missing welcomePage is written as null; otherwise writing is delegated to the nested
    // marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], welcomePage?.marshaller())
    }

    companion object {
      /**
       * The true flag marks welcomePage as optional, which matches the nullable property.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("welcomePage", "welcomePage", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val welcomePage = readObject<WelcomePage>(RESPONSE_FIELDS[0]) { reader ->
          WelcomePage(reader)
        }
        Data(
          welcomePage = welcomePage
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The default __typename only applies when the class is built by hand; invoke always passes the
   * value read from the reply.
   */
  data class WelcomePage(
    val __typename: String = "WelcomePage",
    val loginMemberStatus: LoginMemberStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], loginMemberStatus?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("loginMemberStatus", "loginMemberStatus", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
        // __typename is declared non-optional in RESPONSE_FIELDS, so if a reply lacks it, the !!
        // here throws a NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val loginMemberStatus = readObject<LoginMemberStatus>(RESPONSE_FIELDS[1]) { reader ->
          LoginMemberStatus(reader)
        }
        WelcomePage(
          __typename = __typename,
          loginMemberStatus = loginMemberStatus
        )
      }

      fun Mapper(): ResponseFieldMapper<WelcomePage> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class LoginMemberStatus(
    val __typename: String = "LoginMemberStatus",
    val status: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("status", "status", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): LoginMemberStatus = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // status is optional, so an absent or null value stays null instead of failing.
        val status = readString(RESPONSE_FIELDS[1])
        LoginMemberStatus(
          __typename = __typename,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginMemberStatus> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "bb6d791442b258212c6342669890e2cb65a7f78e3b087b618ed121e5e1141022"

    val OPERATION_NAME: OperationName = object : OperationName {
      // This matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "loginState"
    }

    /**
     * trimMargin strips the leading "|" markers, and the minifier then compacts the whitespace.
     * Any field added or removed here must also be added to or removed from the matching
     * RESPONSE_FIELDS, reader and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query loginState {
        |  welcomePage {
        |    __typename
        |    loginMemberStatus {
        |      __typename
        |      status
        |    }
        |  }
        |}""".trimMargin())
  }
}
