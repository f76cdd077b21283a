/*
 * Defines an Apollo GraphQL query that fetches the CMS theme for one shop, with its header modules
 * and image route path. The outer class supplies the minified query text, the operation name and
 * id, and the variables object. It hands request-body building and response parsing to Apollo's
 * helpers. Parsing runs from Data through CmsTheme and Header down to Data1: each companion
 * `invoke` reads its RESPONSE_FIELDS by position, and each marshaller writes the same fields back
 * in the same order, so indices and array order must stay in step.
 */
package com.torlanix.graphql.api

import app.json.RawValue
import com.torlanix.graphql.api.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, two queries with the same shopId are equal, and shopId is their only
 * constructor value.
 */
data class GetCmsHeaderQuery(val shopId: Int) : Query<GetCmsHeaderQuery.Data, GetCmsHeaderQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = GetCmsHeaderQueryVariablesClosure(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped type parameter, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetCmsHeaderQueryResponseFieldMapperInlinedInvokeClosure()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads pass autoPersistQueries = false and withQueryDocument = true, matching
   * the named parameters of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * One module entry under `data`; `attributes` is the nullable JSON custom scalar, read as a
   * RawValue.
   */
  data class Data1(
    val __typename: String = "CmsThemeModule",
    val attributes: RawValue?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is required because writeCustom takes a CustomTypeField; it holds because index
        // 1 is built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, attributes)
      }
    }

    companion object {
      /**
       * The arguments are response name, field name, field arguments, optional flag and
       * conditions; `true` for `attributes` lets it be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ),
        ResponseField.forCustomType(
            "attributes",
            "attributes",
            emptyMap(),
            true,
            CustomType.JSON
        ,
            emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data1> = GetCmsHeaderQueryData1CompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        // `__typename` is declared non-optional, so a null here throws a NullPointerException
        // instead of building a Data1.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val attributes = readCustomType<RawValue>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        Data1(
          __typename = __typename,
          attributes = attributes
        )
      }
    }
  }

  data class Header(
    val __typename: String = "CmsThemeModules",
    val `data`: List<Data1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the nullable list of Data1 entries, passing the list-item writer for each
        // element.
        writer.writeList(RESPONSE_FIELDS[1], data, GetCmsHeaderQueryHeaderMarshallerClosure1x1)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ),
        ResponseField.forList(
            "data",
            "data",
            emptyMap(),
            true,
            emptyList()
        )
      )

      fun Mapper(): ResponseFieldMapper<Header> = GetCmsHeaderQueryHeaderCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Header = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readList yields null when `data` is null in the response, matching the optional flag at
        // index 1.
        val data = readList(RESPONSE_FIELDS[1], GetCmsHeaderQueryHeaderCompanionInvokeDataClosure1x1)
        Header(
          __typename = __typename,
          `data` = data
        )
      }
    }
  }

  data class CmsTheme(
    val __typename: String = "CmsTheme",
    val header: Header?,
    val imageRoutePath: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Passing null when header is absent writes a null object for the field rather than
        // skipping it.
        writer.writeObject(RESPONSE_FIELDS[1], header?.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], imageRoutePath)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ),
        ResponseField.forObject(
            "header",
            "modules",
            mapOf("part" to "header", "first" to "1"),
            true,
            emptyList()
        ),
        ResponseField.forString(
            "imageRoutePath",
            "imageRoutePath",
            emptyMap(),
            true,
            emptyList()
        )
      )

      fun Mapper(): ResponseFieldMapper<CmsTheme> = object : ResponseFieldMapper<CmsTheme> {
        override fun map(responseReader: ResponseReader): CmsTheme = CmsTheme.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): CmsTheme = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject hands a nested reader to Header.invoke and returns null when the `header`
        // object is null.
        val header = readObject(RESPONSE_FIELDS[1]) { reader ->
          Header(reader)
        }
        // Read after `header` to keep the same index order as RESPONSE_FIELDS and the marshaller.
        val imageRoutePath = readString(RESPONSE_FIELDS[2])
        CmsTheme(
          __typename = __typename,
          header = header,
          imageRoutePath = imageRoutePath
        )
      }
    }
  }

  data class Data(
    val cmsTheme: CmsTheme?
  ) : Operation.Data {
    /**
     * Writes only cmsTheme; a null theme is written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], cmsTheme?.marshaller())
      }
    }

    companion object {
      // shopId is bound to the query variable; page and device are fixed.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "cmsTheme",
            "cmsTheme",
            mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "pageName" to "index", "device" to "app"),
            true,
            emptyList()
        )
      )

      /**
       * Wraps Data.invoke so Apollo's parser can build Data from the top-level reader.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Reads the single top-level `cmsTheme` field; its reader is passed as a closure, and the
        // result is null when the response holds null.
        val cmsTheme = readObject(RESPONSE_FIELDS[0], GetCmsHeaderQueryDataCompanionInvokeCmsThemeClosure1x1)
        Data(cmsTheme = cmsTheme)
      }
    }
  }

  companion object {
    /**
     * The name returned here matches the operation name `getCmsHeader` declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getCmsHeader"
    }

    /**
     * Returned by operationId(); it is a fixed constant, not computed from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String = "fa5eda34d92c16c1f41f7795ca910fbdc5a7bcc764d011b6e0a2f6ca00c19957"

    /**
     * QueryDocumentMinifier.minify is applied to the trimmed text; the trimMargin pipes must stay at each line start.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query getCmsHeader(${'$'}shopId: Int!) {
        |  cmsTheme(shopId: ${'$'}shopId, pageName: "index", device: "app") {
        |    __typename
        |    header: modules(part: "header", first: 1) {
        |      __typename
        |      data {
        |        __typename
        |        attributes
        |      }
        |    }
        |    imageRoutePath
        |  }
        |}
        """.trimMargin())
  }
}
