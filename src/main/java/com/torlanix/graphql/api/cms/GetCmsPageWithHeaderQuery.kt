/*
 * Defines one GraphQL query that fetches a shop's CMS page for the app device: its header modules,
 * its center modules with paging, an image route path and the page title. It turns the JSON reply
 * into nested Kotlin data classes. The outer class holds the four variables and passes
 * request-body building and reply parsing to Apollo helpers, which start from the root Data mapper
 * and walk down the tree. Each nested class pairs a RESPONSE_FIELDS array with an invoke(reader)
 * that reads by index and a marshaller() that writes the same indices back, so both must follow
 * the array order. Module and paging contents come from the CmsModule and Paging fragments, which
 * are read from the same JSON object as their parent.
 */
package com.torlanix.graphql.api.cms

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
import com.torlanix.graphql.api.fragment.CmsModule
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the query's variables: shopId and pageName are required, while pageId and locationId
 * default to Input.absent(), which Apollo leaves out of the variables map instead of sending null.
 * Because this is a data class, equals and hashCode compare only these four constructor values.
 */
data class GetCmsPageWithHeaderQuery(
    val shopId: Int,
    val pageName: String,
    val pageId: Input<String> = Input.absent(),
    val locationId: Input<Int> = Input.absent()
) : Query<GetCmsPageWithHeaderQuery.Data, GetCmsPageWithHeaderQuery.Data, Operation.Variables> {
  /**
   * Built once per instance from this query and marked as a transient JVM field. As a body
   * property it takes no part in the data class equals, hashCode or copy, and copy builds a fresh
   * instance of it.
   */
  @Transient
  private val variables: Operation.Variables = GetCmsPageWithHeaderQueryVariablesClosure(this)

  /**
   * Returns the companion constant, so every instance reports the same id whatever its variable
   * values.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document string that the companion minified once at class load, so every call
   * shares one string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query has no separate wrapper type, so parsed Data, null included, passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for parsing: the mapper builds the root Data, and from there each nested companion
   * invoke reads its own fields.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Default body: automatic persisted queries off, full document text included, default scalar
   * adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Same as the no-argument form, but the caller supplies the adapters used for custom scalar
   * types.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Full-control form. The caller chooses whether to use persisted-query mode and whether to send
   * the document text with the operation id.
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
   * Delegates to the two-argument overload with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here: SimpleOperationResponseParser reads the reply, builds data
   * through responseFieldMapper() and wraps it in a Response. An IOException from reading the
   * source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Delegates with default adapters to the ByteString overload below.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the bytes into a new okio Buffer so the ByteString path reuses the BufferedSource
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Returns the companion's shared OPERATION_NAME, whose name is "getCmsPageWithHeader".
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the parsed reply. cmsTheme is nullable because its field is declared nullable, so a
   * null theme from the server still parses.
   */
  data class Data(
    val cmsTheme: CmsTheme?
  ) : Operation.Data {
    /**
     * Mirrors invoke, which reads from the same index 0, so the written reply has the shape the
     * reader expects.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], cmsTheme?.marshaller())
      }

    companion object {
      /**
       * The cmsTheme arguments: each map with kind Variable names a query variable resolved from
       * variables() at run time, while device is the literal "app", matching the document text.
       * The true flag marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject(
          "cmsTheme",
          "cmsTheme",
          mapOf<String, Any?>(
              "shopId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "shopId"
            ),
              "pageName" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "pageName"
            ),
              "device" to "app",
              "pageId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "pageId"
            )
            ),
          true,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<Data> =
          GetCmsPageWithHeaderQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * Reads cmsTheme through RESPONSE_FIELDS[0], passing the closure that acts as the reader for
       * the nested theme object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          cmsTheme = reader.readObject(RESPONSE_FIELDS[0],
              GetCmsPageWithHeaderQueryDataCompanionInvokeCmsThemeClosure1x1)
      )
    }
  }

  /**
   * One CMS theme for the page. header and center both come from the server field modules and are
   * told apart by the part argument and by their response aliases.
   */
  data class CmsTheme(
    val __typename: String = "CmsTheme",
    val header: Header?,
    val center: Center?,
    val imageRoutePath: String?,
    /**
     * CmsThemeMetaData type
     */
    val pageMetaData: PageMetaData?
  ) {
    /**
     * Writes the fields in the same order and at the same indices as RESPONSE_FIELDS and invoke;
     * reordering the array without updating both breaks round trips.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], header?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], center?.marshaller())
        writer.writeString(RESPONSE_FIELDS[3], imageRoutePath)
        writer.writeObject(RESPONSE_FIELDS[4], pageMetaData?.marshaller())
      }

    companion object {
      /**
       * Indices 1 and 2 share the fieldName modules but have different responseNames, so the
       * reader finds them under the keys header and center. Their part arguments keep their cache
       * entries apart.
       */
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
          mapOf<String, Any?>(
              "part" to "header"
            ),
          true,
          emptyList()
        ),
            ResponseField.forObject(
          "center",
          "modules",
          mapOf<String, Any?>(
              "part" to "center"
            ),
          true,
          emptyList()
        ),
            ResponseField.forString(
          "imageRoutePath",
          "imageRoutePath",
          emptyMap(),
          true,
          emptyList()
        ),
            ResponseField.forObject(
          "pageMetaData",
          "pageMetaData",
          emptyMap(),
          true,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<CmsTheme> =
          GetCmsPageWithHeaderQueryCmsThemeCompanionMapperInlinedInvokeClosure()

      /**
       * __typename is declared non-nullable, so the !! throws NullPointerException if the reader
       * yields null. Every other field here may be null.
       */
      operator fun invoke(reader: ResponseReader): CmsTheme = CmsTheme(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          header = reader.readObject(RESPONSE_FIELDS[1],
              GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeHeaderClosure1x1),
          center = reader.readObject(RESPONSE_FIELDS[2],
              GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeCenterClosure1x1),
          imageRoutePath = reader.readString(RESPONSE_FIELDS[3]),
          pageMetaData = reader.readObject(RESPONSE_FIELDS[4],
              GetCmsPageWithHeaderQueryCmsThemeCompanionInvokePageMetaDataClosure1x1)
      )
    }
  }

  /**
   * Header module list: both the list and each element are nullable, so a reply such as [module,
   * null] keeps its null slot.
   */
  data class Header(
    val __typename: String = "CmsThemeModules",
    val `data`: List<Data1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each element through the list closure, the counterpart of the readList in invoke.
        writer.writeList(RESPONSE_FIELDS[1], `data`, GetCmsPageWithHeaderQueryHeaderMarshallerClosure1x1)
      }

    companion object {
      /**
       * Unlike the center list, this data field takes no arguments, so locationId has no effect on
       * header modules.
       */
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

      fun Mapper(): ResponseFieldMapper<Header> =
          GetCmsPageWithHeaderQueryHeaderCompanionMapperInlinedInvokeClosure()

      /**
       * readList turns each JSON element into a Data1 through the closure. A missing or null list
       * gives data = null.
       */
      operator fun invoke(reader: ResponseReader): Header = Header(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          data = reader.readList(RESPONSE_FIELDS[1],
              GetCmsPageWithHeaderQueryHeaderCompanionInvokeDataClosure1x1)
      )
    }
  }

  /**
   * One header module. Its content comes from the CmsModule fragment rather than from fields of
   * its own.
   */
  data class Data1(
    val __typename: String = "CmsThemeModule",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into the same object as __typename, not nested under a
        // key, matching the inline spread of CmsModule in the document.
        fragments.marshaller().marshal(writer)
      }

    /**
     * Holds the fragment. cmsModule is non-null, so parsing needs the fragment read to produce a
     * value.
     */
    data class Fragments(
      val cmsModule: CmsModule
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(cmsModule.marshaller())
        }

      companion object {
        /**
         * The condition list is empty, so no type condition is attached to this fragment read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
          )
            )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            GetCmsPageWithHeaderQueryData1FragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * The !! makes a null fragment result throw NullPointerException instead of building a
         * Fragments without a module.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            cmsModule = reader.readFragment(RESPONSE_FIELDS[0],
                GetCmsPageWithHeaderQueryData1FragmentsCompanionInvokeCmsModuleClosure1x1)!!
        )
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
            ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<Data1> =
          GetCmsPageWithHeaderQueryData1CompanionMapperInlinedInvokeClosure()

      /**
       * Passes its own reader to Fragments.invoke instead of using readObject, because the
       * fragment's fields sit in this module's JSON object. __typename is read first.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Companion.invoke(reader)
      )
    }
  }

  /**
   * Center modules: the same shape as Header, plus optional paging data for the module list.
   */
  data class Center(
    val __typename: String = "CmsThemeModules",
    val `data`: List<Data2?>?,
    val paging: Paging?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes Data2 elements through this closure, mirroring the readList in invoke.
        writer.writeList(RESPONSE_FIELDS[1], `data`, GetCmsPageWithHeaderQueryCenterMarshallerClosure1x1)
        // paging is written last, following RESPONSE_FIELDS order.
        writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
      }

    companion object {
      /**
       * Only this data list takes the locationId argument, so locationId narrows the center
       * modules and never the header ones.
       */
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
          mapOf<String, Any?>(
              "locationId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "locationId"
            )
            ),
          true,
          emptyList()
        ),
            ResponseField.forObject(
          "paging",
          "paging",
          emptyMap(),
          true,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<Center> =
          GetCmsPageWithHeaderQueryCenterCompanionMapperInlinedInvokeClosure()

      /**
       * Reads the three fields in array order. data and paging each become null when the reply
       * omits them or sends null.
       */
      operator fun invoke(reader: ResponseReader): Center = Center(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          data = reader.readList(RESPONSE_FIELDS[1],
              GetCmsPageWithHeaderQueryCenterCompanionInvokeDataClosure1x1),
          paging = reader.readObject(RESPONSE_FIELDS[2],
              GetCmsPageWithHeaderQueryCenterCompanionInvokePagingClosure1x1)
      )
    }
  }

  /**
   * CmsThemeModule type
   */
  data class Data2(
    val __typename: String = "CmsThemeModule",
    val fragments: Fragments
  ) {
    /**
     * Same shape as Data1 but for center modules: __typename is written first, then the CmsModule
     * fragment fields are spread into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val cmsModule: CmsModule
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(cmsModule.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
          )
            )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            GetCmsPageWithHeaderQueryData2FragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * As in Data1, a null fragment result throws through !! instead of leaving cmsModule
         * empty.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            cmsModule = reader.readFragment(RESPONSE_FIELDS[0],
                GetCmsPageWithHeaderQueryData2FragmentsCompanionInvokeCmsModuleClosure1x1)!!
        )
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
            ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<Data2> =
          GetCmsPageWithHeaderQueryData2CompanionMapperInlinedInvokeClosure()

      /**
       * Hands the same reader to the fragment holder, so __typename and the CmsModule fields come
       * from one JSON object.
       */
      operator fun invoke(reader: ResponseReader): Data2 = Data2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Companion.invoke(reader)
      )
    }
  }

  /**
   * Paging block for the center list. Its content comes from the Paging fragment rather than from
   * fields of its own.
   */
  data class Paging(
    val __typename: String = "Paging",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    /**
     * The type is written with its package because the simple name Paging here would resolve to
     * this enclosing nested class.
     */
    data class Fragments(
      val paging: com.torlanix.graphql.api.fragment.Paging
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(paging.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
          )
            )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            GetCmsPageWithHeaderQueryPagingFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * Reads the Paging fragment from the same JSON object; a null result throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            paging = reader.readFragment(RESPONSE_FIELDS[0],
                GetCmsPageWithHeaderQueryPagingFragmentsCompanionInvokePagingClosure1x1)!!
        )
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
            ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<Paging> =
          GetCmsPageWithHeaderQueryPagingCompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename before the fragment, in the same order marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): Paging = Paging(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Companion.invoke(reader)
      )
    }
  }

  /**
   * CmsThemeMetaData type
   */
  data class PageMetaData(
    val __typename: String = "CmsThemeMetaData",
    val pageContent: PageContent?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], pageContent?.marshaller())
      }

    companion object {
      /**
       * pageContent is nullable, so metadata without page content still parses.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        ),
            ResponseField.forObject(
          "pageContent",
          "pageContent",
          emptyMap(),
          true,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<PageMetaData> =
          GetCmsPageWithHeaderQueryPageMetaDataCompanionMapperInlinedInvokeClosure()

      /**
       * pageContent is null when the reply omits it or sends null.
       */
      operator fun invoke(reader: ResponseReader): PageMetaData = PageMetaData(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pageContent = reader.readObject(RESPONSE_FIELDS[1],
              GetCmsPageWithHeaderQueryPageMetaDataCompanionInvokePageContentClosure1x1)
      )
    }
  }

  /**
   * Carries only the page title, which may be null.
   */
  data class PageContent(
    val __typename: String = "PageContent",
    val pageTitle: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], pageTitle)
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
            ResponseField.forString(
          "pageTitle",
          "pageTitle",
          emptyMap(),
          true,
          emptyList()
        )
          )

      fun Mapper(): ResponseFieldMapper<PageContent> =
          GetCmsPageWithHeaderQueryPageContentCompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename with !! because its field is non-nullable; pageTitle may come back null.
       */
      operator fun invoke(reader: ResponseReader): PageContent = PageContent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pageTitle = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() for every instance and variable set.
     */
    const val OPERATION_ID: String =
        "7cf2890d2a9f8791db63ad00d9e8c591354edd23d24741be39effbc7a78fe839"

    /**
     * Built once at class load. trimMargin strips each line's leading bar, QueryDocumentMinifier
     * then shrinks the text, and ${'$'} inserts a literal dollar sign, since a bare $ would start
     * interpolation in a raw string. The selections and aliases must stay in step with every
     * RESPONSE_FIELDS array, and both fragment definitions are appended because the operation
     * spreads them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getCmsPageWithHeader(${'$'}shopId: Int!, ${'$'}pageName: String!, ${'$'}pageId: String, ${'$'}locationId: Int) {
          |  cmsTheme(shopId: ${'$'}shopId, pageName: ${'$'}pageName, device: "app", pageId: ${'$'}pageId) {
          |    __typename
          |    header: modules(part: "header") {
          |      __typename
          |      data {
          |        __typename
          |        ... CmsModule
          |      }
          |    }
          |    center: modules(part: "center") {
          |      __typename
          |      data(locationId: ${'$'}locationId) {
          |        __typename
          |        ... CmsModule
          |      }
          |      paging {
          |        __typename
          |        ... Paging
          |      }
          |    }
          |    imageRoutePath
          |    pageMetaData {
          |      __typename
          |      pageContent {
          |        __typename
          |        pageTitle
          |      }
          |    }
          |  }
          |}
          |fragment CmsModule on CmsThemeModule {
          |  __typename
          |  attributes
          |  data
          |  id
          |  moduleIndex
          |  moduleKey
          |}
          |fragment Paging on Paging {
          |  __typename
          |  next
          |  length
          |  totalLength
          |}
          """.trimMargin()
        )

    /**
     * A single anonymous OperationName object, shared by every instance and returned from name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getCmsPageWithHeader"
    }
  }
}
