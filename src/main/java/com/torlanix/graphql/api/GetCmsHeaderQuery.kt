package com.torlanix.graphql.api

import app.core.graphql.adapter.json.JsonValue
import com.torlanix.graphql.api.type.CustomType
import e.d.a.g.k
import e.d.a.g.m
import e.d.a.g.n
import e.d.a.g.o
import e.d.a.g.q
import e.d.a.g.t.i
import e.d.a.g.t.l
import e.d.a.g.t.u
import e.d.a.g.t.w
import java.io.IOException
import k1.d
import k1.g
import k1.h

data class GetCmsHeaderQuery(val shopId: Int) : m<GetCmsHeaderQuery.Data, GetCmsHeaderQuery.Data, k.b> {
  /**
   * Transient keeps the closure out of serialization; it holds this instance so variables stay in
   * step with shopId.
   */
  @Transient
  private val variables: k.b = GetCmsHeaderQueryVariablesClosure(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): k.b = variables

  override fun wrapData(data: Data): Data = data

  override fun responseFieldMapper(): e.d.a.g.t.n<Data> = GetCmsHeaderQueryResponseFieldMapperInlinedInvokeClosure()

  @Throws(IOException::class)
  fun parse(source: g, scalarTypeAdapters: q): n<Data> = w.b(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  fun parse(byteString: h, scalarTypeAdapters: q): n<Data> {
    // Copies the bytes into a buffer so the source-based parse can read them.
    val buffer = d()
    buffer.Z(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  fun parse(source: g): n<Data> = parse(source, q.c_3)

  @Throws(IOException::class)
  fun parse(byteString: h): n<Data> = parse(byteString, q.c_3)

  /**
   * Sends the full query document without persisted-query hashing.
   */
  override fun composeRequestBody(scalarTypeAdapters: q): h = i.a(this, false, true, scalarTypeAdapters)

  fun composeRequestBody(): h = i.a(this, false, true, q.c_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: q
  ): h = i.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): e.d.a.g.l = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  data class Data1(
    val __typename: String = "CmsThemeModule",
    val attributes: JsonValue?
  ) {
    /**
     * Field order follows RESPONSE_FIELDS, which must keep the same indices as the reader below.
     */
    fun marshaller(): e.d.a.g.t.o = object : e.d.a.g.t.o {
      override fun marshal(writer: u) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.b(RESPONSE_FIELDS[1] as o.c, attributes)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<o> = arrayOf(
        o(
            o.d.STRING,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ),
        o.c(
            "attributes",
            "attributes",
            emptyMap(),
            true,
            emptyList(),
            CustomType.JSON
        )
      )

      fun Mapper(): e.d.a.g.t.n<Data1> = GetCmsHeaderQueryData1CompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: e.d.a.g.t.q): Data1 = reader.run {
        // __typename is declared non-nullable, so a response missing it fails here instead of
        // yielding a partial Data1.
        val __typename = g(RESPONSE_FIELDS[0])!!
        // attributes is a nullable JSON scalar, so it is decoded through the CustomType.JSON
        // adapter and may be null.
        val attributes = b<JsonValue>(RESPONSE_FIELDS[1] as o.c)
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
    fun marshaller(): e.d.a.g.t.o = object : e.d.a.g.t.o {
      override fun marshal(writer: u) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        // The list is nullable and may hold null entries; the closure marshals each element,
        // including nulls.
        writer.d(RESPONSE_FIELDS[1], data, GetCmsHeaderQueryHeaderMarshallerClosure1x1)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<o> = arrayOf(
        o(
            o.d.STRING,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ),
        o(
            o.d.LIST,
            "data",
            "data",
            emptyMap(),
            true,
            emptyList()
        )
      )

      fun Mapper(): e.d.a.g.t.n<Header> = GetCmsHeaderQueryHeaderCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: e.d.a.g.t.q): Header = reader.run {
        val __typename = g(RESPONSE_FIELDS[0])!!
        // Yields null when "data" is absent; a present list keeps any null elements as null.
        val data = h(RESPONSE_FIELDS[1], GetCmsHeaderQueryHeaderCompanionInvokeDataClosure1x1)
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
    fun marshaller(): e.d.a.g.t.o = object : e.d.a.g.t.o {
      override fun marshal(writer: u) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        // A null header is written as a null object rather than being omitted.
        writer.c(RESPONSE_FIELDS[1], header?.marshaller())
        writer.f(RESPONSE_FIELDS[2], imageRoutePath)
      }
    }

    companion object {
      /**
       * The "header" field is read from the response key "header" but requested as modules(part:
       * "header", first: 1); the alias in QUERY_DOCUMENT must match this response name or the
       * reader finds nothing.
       */
      private val RESPONSE_FIELDS: Array<o> = arrayOf(
        o(
            o.d.STRING,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ),
        o(
            o.d.OBJECT,
            "header",
            "modules",
            mapOf("part" to "header", "first" to "1"),
            true,
            emptyList()
        ),
        o(
            o.d.STRING,
            "imageRoutePath",
            "imageRoutePath",
            emptyMap(),
            true,
            emptyList()
        )
      )

      fun Mapper(): e.d.a.g.t.n<CmsTheme> = object : e.d.a.g.t.n<CmsTheme> {
        override fun map(responseReader: e.d.a.g.t.q): CmsTheme = CmsTheme.invoke(responseReader)
      }

      operator fun invoke(reader: e.d.a.g.t.q): CmsTheme = reader.run {
        val __typename = g(RESPONSE_FIELDS[0])!!
        val header = c(RESPONSE_FIELDS[1]) { reader ->
          Header(reader)
        }
        val imageRoutePath = g(RESPONSE_FIELDS[2])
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
  ) : k.a {
    override fun marshaller(): e.d.a.g.t.o = object : e.d.a.g.t.o {
      override fun marshal(writer: u) {
        writer.c(RESPONSE_FIELDS[0], cmsTheme?.marshaller())
      }
    }

    companion object {
      // shopId is bound to the query variable; page and device are fixed.
      private val RESPONSE_FIELDS: Array<o> = arrayOf(
        o(
            o.d.OBJECT,
            "cmsTheme",
            "cmsTheme",
            mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "pageName" to "index", "device" to "app"),
            true,
            emptyList()
        )
      )

      fun Mapper(): e.d.a.g.t.n<Data> = object : e.d.a.g.t.n<Data> {
        override fun map(responseReader: e.d.a.g.t.q): Data = Data.invoke(responseReader)
      }

      operator fun invoke(reader: e.d.a.g.t.q): Data = reader.run {
        // cmsTheme is nullable, so an absent or null theme gives Data(cmsTheme = null).
        val cmsTheme = c(RESPONSE_FIELDS[0], GetCmsHeaderQueryDataCompanionInvokeCmsThemeClosure1x1)
        Data(cmsTheme = cmsTheme)
      }
    }
  }

  companion object {
    val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
      override fun name(): String = "getCmsHeader"
    }

    /**
     * Identifies this exact query text when persisted queries are used; any edit to QUERY_DOCUMENT
     * needs a matching new id or the server may resolve a different query.
     */
    const val OPERATION_ID: String = "fa5eda34d92c16c1f41f7795ca910fbdc5a7bcc764d011b6e0a2f6ca00c19957"

    /**
     * l.a is applied to the trimmed text; the trimMargin pipes must stay at each line start.
     */
    val QUERY_DOCUMENT: String = l.a("""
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
