/*
 * Defines an Apollo GraphQL query that sends a shop id, platform, app version and OS version and
 * reads back the announcement actions nested under welcomePage. The outer class holds the four
 * variables, supplies the fixed query text, name and id, and builds request bodies and parses
 * responses through Apollo's shared helpers. Parsing goes top-down: Data reads welcomePage,
 * WelcomePage reads appAnnouncementList, and AppAnnouncementList reads its list of Action entries.
 * Each companion reads fields by index into its own RESPONSE_FIELDS array, and each marshaller
 * writes the same fields in the same index order.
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
 * The constructor values are the query's four variables, and all are non-null, matching the Int!
 * and String! declarations in QUERY_DOCUMENT.
 */
data class AppAnnouncementQuery(
  val shopId: Int,
  val platform: String,
  val appVersion: String,
  val osVersion: String
) : Query<AppAnnouncementQuery.Data, AppAnnouncementQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = AppAnnouncementQueryVariablesClosure(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped result type, so wrapping returns its input
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper object is returned on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return AppAnnouncementQueryResponseFieldMapperInlinedInvokeClosure()
  }

  /**
   * Every other parse overload ends up here, handing the source, this operation and the adapters
   * to Apollo's response parser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer, which is a BufferedSource, and then parses through the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms pass autoPersistQueries false and withQueryDocument true, so the body carries
   * the full query text rather than only a persisted id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The default __typename applies only when an instance is built by hand; invoke always passes
   * the value read from the response.
   */
  data class WelcomePage(
    val __typename: String = "WelcomePage",
    val appAnnouncementList: AppAnnouncementList?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null appAnnouncementList passes a null marshaller, so the field is written as null.
          writer.writeObject(RESPONSE_FIELDS[1], appAnnouncementList?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The index order here is the order that invoke reads and marshal writes. __typename is
       * non-optional, while appAnnouncementList is optional. Each of its four arguments is bound
       * to the query variable of the same name; for example, shopId takes the value of $shopId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("appAnnouncementList", "appAnnouncementList", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "platform" to mapOf("kind" to
          "Variable", "variableName" to "platform"), "appVersion" to mapOf("kind" to "Variable", "variableName" to "appVersion"), "osVersion" to mapOf("kind" to "Variable", "variableName" to
          "osVersion")), true, null))

      fun Mapper(): ResponseFieldMapper<WelcomePage> {
        return AppAnnouncementQueryWelcomePageCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: ResponseReader): WelcomePage {
        // The !! throws if the response lacks __typename, in line with that field being declared
        // non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The field is optional with a nullable result, so a null value leaves appAnnouncementList
        // null instead of failing.
        val appAnnouncementList = reader.readObject<AppAnnouncementList>(RESPONSE_FIELDS[1],
            AppAnnouncementQueryWelcomePageCompanionInvokeAppAnnouncementListClosure1x1)
        return AppAnnouncementQuery.WelcomePage(
          __typename = __typename,
          appAnnouncementList = appAnnouncementList
        )
      }
    }
  }

  /**
   * Every field except __typename is nullable, so an entry may arrive without any of code,
   * message, announcementId or frequency.
   */
  data class Action(
    val __typename: String = "AnnouncementAction",
    val code: String?,
    val message: String?,
    val announcementId: Int?,
    val frequency: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], code)
          writer.writeString(RESPONSE_FIELDS[2], message)
          writer.writeInt(RESPONSE_FIELDS[3], announcementId)
          writer.writeString(RESPONSE_FIELDS[4], frequency)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("code", "code", null, true, null), ResponseField.forString("message", "message",
          null, true, null), ResponseField.forInt("announcementId", "announcementId", null, true, null), ResponseField.forString("frequency", "frequency", null, true, null))

      fun Mapper(): ResponseFieldMapper<Action> {
        return AppAnnouncementQueryActionCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: ResponseReader): Action {
        // Same non-null rule as in WelcomePage: a missing __typename throws, while the four fields
        // below may each be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val code = reader.readString(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])
        // Read as an Int to match its forInt declaration; a null value stays null.
        val announcementId = reader.readInt(RESPONSE_FIELDS[3])
        val frequency = reader.readString(RESPONSE_FIELDS[4])
        return AppAnnouncementQuery.Action(
          __typename = __typename,
          code = code,
          message = message,
          announcementId = announcementId,
          frequency = frequency
        )
      }
    }
  }

  data class AppAnnouncementList(
    val __typename: String = "AppAnnouncementList",
    val actions: List<Action?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Both the list and each of its elements may be null; the closure passed here writes
          // each element.
          writer.writeList(RESPONSE_FIELDS[1], actions, AppAnnouncementQueryAppAnnouncementListMarshallerClosure1x1)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("actions", "actions", null, true, null))

      fun Mapper(): ResponseFieldMapper<AppAnnouncementList> {
        return AppAnnouncementQueryAppAnnouncementListCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: ResponseReader): AppAnnouncementList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readList yields List<Action?>?, so the list and its entries can each be null.
        val actions = reader.readList<Action>(RESPONSE_FIELDS[1],
            AppAnnouncementQueryAppAnnouncementListCompanionInvokeActionsClosure1x1)
        return AppAnnouncementQuery.AppAnnouncementList(
          __typename = __typename,
          actions = actions
        )
      }
    }
  }

  /**
   * Root of the result. welcomePage is its only top-level field, and it is optional, so a whole
   * response can parse to Data(welcomePage = null).
   */
  data class Data(
    val welcomePage: WelcomePage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], welcomePage?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("welcomePage", "welcomePage", null, true, null))

      fun Mapper(): ResponseFieldMapper<Data> {
        return AppAnnouncementQueryDataCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: ResponseReader): Data {
        // The reader object passed here builds WelcomePage, which in turn reads the nested list
        // and actions.
        val welcomePage = reader.readObject<WelcomePage>(RESPONSE_FIELDS[0],
            AppAnnouncementQueryDataCompanionInvokeWelcomePageClosure1x1)
        return AppAnnouncementQuery.Data(
          welcomePage = welcomePage
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed string and is not checked against QUERY_DOCUMENT
     * here.
     */
    const val OPERATION_ID: String = "cf5f53724476833f071b0cc470c9ea14965b2b2cfbd4591c9f9b4fb3d610c08a"

    /**
     * trimMargin strips each line up to its | margin, and ${'$'} yields a literal dollar sign
     * instead of starting a Kotlin template. minify then collapses the whitespace before the text
     * is used in a request body.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query appAnnouncement(${'$'}shopId: Int!, ${'$'}platform: String!, ${'$'}appVersion: String!, ${'$'}osVersion: String!) {
        |  welcomePage {
        |    __typename
        |    appAnnouncementList(shopId: ${'$'}shopId, platform: ${'$'}platform, appVersion: ${'$'}appVersion, osVersion: ${'$'}osVersion) {
        |      __typename
        |      actions {
        |        __typename
        |        code
        |        message
        |        announcementId
        |        frequency
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The same name as the one declared after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "appAnnouncement"
    }
  }
}
