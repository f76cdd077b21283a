/*
 * Defines a GraphQL query that fetches a shop's layout template entries and turns the JSON
 * response into typed Kotlin objects through Apollo's reader and writer interfaces. The outer
 * class carries the variables and exposes the minified query text, operation id and name. It hands
 * request body building to Apollo's composer and response parsing to Apollo's parser. Parsing runs
 * from the BufferedSource or ByteString overloads into Data's reader, which reads the
 * layoutTemplate list and builds each LayoutTemplate with that type's own reader. Each nested type
 * keeps a private RESPONSE_FIELDS array whose indexes its reader and marshaller share.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Input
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

/**
 * The three required values map to the non-null variables in the query text. The two optional ones
 * default to Input.absent(), so Apollo leaves them out of the variables rather than sending them
 * as null.
 */
data class GetLayoutTemplateQuery(
  val shopId: kotlin.Int,
  val layoutCode: kotlin.String,
  val templateCode: kotlin.String,
  val targetType: Input<kotlin.String?> = Input.absent(),
  val targetId: Input<kotlin.String?> = Input.absent()
) : Query<GetLayoutTemplateQuery.Data, GetLayoutTemplateQuery.Data, Operation.Variables> {
  // Not serialized; rebuilt from the query's own fields.
  @Transient
  private val variables: Operation.Variables = GetLayoutTemplateQueryVariablesClosure(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is used as both the raw and the wrapped type, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper instance is built on each call, so no reader state is shared between responses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetLayoutTemplateQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Sends the query document without auto-persisting by default; the three-flag overload lets
   * callers choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * This uses the default scalar adapters, so it also sends the full document without
   * auto-persisting.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passing autoPersistQueries = true with withQueryDocument = false lets a caller send the
   * request without the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Buffer is a BufferedSource, so copying the bytes into one lets this overload reuse the
    // stream parser.
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * A null list and an empty list stay distinct, and single entries may be null too.
   */
  data class Data(
    val layoutTemplate: List<LayoutTemplate?>?
  ) : Operation.Data {
    // The one list field is written with RESPONSE_FIELDS[0], and an external closure writes each
    // element.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], layoutTemplate,
          GetLayoutTemplateQueryDataMarshallerClosure1x1)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Data> =
          GetLayoutTemplateQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * The read uses the same field definition as the marshaller, so changing RESPONSE_FIELDS[0]
       * affects both directions.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val layoutTemplate = reader.readList(RESPONSE_FIELDS[0],
            GetLayoutTemplateQueryDataCompanionInvokeLayoutTemplateClosure1x1)
        return Data(layoutTemplate)
      }

      /**
       * Each argument is a Variable reference rather than a literal, so its value comes from
       * variables() at request time. The true flag marks the list as nullable, and the empty list
       * means the field has no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("layoutTemplate", "layoutTemplate", 
            mapOf<String, Any>(
              "shopId"
            to 
            mapOf<String, Any>("kind" to "Variable", "variableName" to "shopId"),
              "layoutCode"
            to 
            mapOf<String, Any>("kind" to "Variable", "variableName" to "layoutCode"),
              "templateCode" 
            to mapOf<String, Any>(
              "kind" to "Variable"
              , "variableName" to "templateCode"
            )
              , "targetType" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "targetType"),
              "targetId"
            to mapOf<String, Any>("kind" to "Variable", "variableName" to "targetId")
            )
              , true,
            listOf())
      )
    }
  }

  /**
   * __typename defaults to the expected GraphQL type name, and every other field is nullable.
   */
  data class LayoutTemplate(
    val __typename: kotlin.String = "LayoutTemplateData",

    val title: kotlin.String?,

    val slaveTitle: kotlin.String?,

    val salePageId: kotlin.String?,

    val link: kotlin.String?,

    val price: kotlin.Double?,

    val suggestPrice: kotlin.Double?,

    val displayDef: kotlin.String?,

    val order: kotlin.Int?,

    val act: kotlin.String?,

    val color: kotlin.String?,

    val picHeight: kotlin.Int?,

    val picWidth: kotlin.Int?
  ) {
    /**
     * Each write uses the index of the matching field. Reordering RESPONSE_FIELDS without changing
     * these calls would write values under the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], slaveTitle)
        writer.writeString(RESPONSE_FIELDS[3], salePageId)
        writer.writeString(RESPONSE_FIELDS[4], link)
        writer.writeDouble(RESPONSE_FIELDS[5], price)
        writer.writeDouble(RESPONSE_FIELDS[6], suggestPrice)
        writer.writeString(RESPONSE_FIELDS[7], displayDef)
        writer.writeInt(RESPONSE_FIELDS[8], order)
        writer.writeString(RESPONSE_FIELDS[9], act)
        writer.writeString(RESPONSE_FIELDS[10], color)
        writer.writeInt(RESPONSE_FIELDS[11], picHeight)
        writer.writeInt(RESPONSE_FIELDS[12], picWidth)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<LayoutTemplate> =
          GetLayoutTemplateQueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

      /**
       * Arguments are passed in order, so RESPONSE_FIELDS[5] feeds price. The !! turns a missing
       * __typename into a NullPointerException, while every other field passes null through.
       */
      operator fun invoke(reader: ResponseReader): LayoutTemplate =
          LayoutTemplate(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]), reader.readDouble(RESPONSE_FIELDS[5]),
          reader.readDouble(RESPONSE_FIELDS[6]), reader.readString(RESPONSE_FIELDS[7]),
          reader.readInt(RESPONSE_FIELDS[8]), reader.readString(RESPONSE_FIELDS[9]),
          reader.readString(RESPONSE_FIELDS[10]), reader.readInt(RESPONSE_FIELDS[11]),
          reader.readInt(RESPONSE_FIELDS[12]))

      /**
       * Only __typename is marked non-optional by its false flag. The indexes 0 to 12 follow the
       * constructor order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            listOf()),
        ResponseField.forString("title", "title", null, true, listOf()),
        ResponseField.forString("slaveTitle", "slaveTitle", null, true,
            listOf()),
        ResponseField.forString("salePageId", "salePageId", null, true,
            listOf()),
        ResponseField.forString("link", "link", null, true, listOf()),
        ResponseField.forDouble("price", "price", null, true, listOf()),
        ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, listOf()),
        ResponseField.forString("displayDef", "displayDef", null, true, listOf()),
        ResponseField.forInt("order", "order", null, true, listOf()),
        ResponseField.forString("act", "act", null, true, listOf()),
        ResponseField.forString("color", "color", null, true, listOf()),
        ResponseField.forInt("picHeight", "picHeight", null, true, listOf()),
        ResponseField.forInt("picWidth", "picWidth", null, true, listOf())
      )
    }
  }

  companion object {
    /**
     * This string is what operationId() returns.
     */
    const val OPERATION_ID: String =
        "39f88592652a9c7e2b5610ef00ba18d7154845489ec99f4162a49c1b2abc44bd"

    /**
     * The text is minified once, when the companion is initialised. ${'$'} inserts a literal
     * dollar sign, because a bare $ in a raw string would start a template. trimMargin removes the
     * leading | characters.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetLayoutTemplate(${'$'}shopId: Int!, ${'$'}layoutCode: String!, ${'$'}templateCode: String!, ${'$'}targetType: String, ${'$'}targetId: String) {
        |  layoutTemplate(shopId: ${'$'}shopId, layoutCode: ${'$'}layoutCode, templateCode: ${'$'}templateCode, targetType:${'$'}targetType, targetId:${'$'}targetId) {
        |    __typename
        |    title
        |    slaveTitle
        |    salePageId
        |    link
        |    price
        |    suggestPrice
        |    displayDef
        |    order
        |    act
        |    color
        |    picHeight
        |    picWidth
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetLayoutTemplate"
    }
  }
}
