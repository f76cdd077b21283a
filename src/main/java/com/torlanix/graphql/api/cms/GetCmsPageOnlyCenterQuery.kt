/*
 * Describes one GraphQL query: it fetches the app-device CMS theme of a shop page, limited to its
 * "center" modules, and parses the JSON reply into nested Kotlin data classes. The constructor
 * values become the operation variables. The request body is built by OperationRequestBodyComposer
 * and the reply is read by SimpleOperationResponseParser, which drives responseFieldMapper down
 * the tree Data → CmsTheme → Center (Data1 modules, Paging) and PageMetaData → PageContent. Each
 * nested class keeps a RESPONSE_FIELDS array. Its invoke reads those fields in index order and its
 * marshaller writes them back at the same indices, so the array, reader and writer must change
 * together.
 */
package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.fragment.CmsModule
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
        "PropertyName", "MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
/**
 * Holds the query variables. pageId and locationId default to Input.absent(), which marks them as
 * not set rather than set to null. They match the nullable String and Int variables in
 * QUERY_DOCUMENT, while the other three variables are required.
 */
data class GetCmsPageOnlyCenterQuery(
  val shopId: Int,
  val pageName: String,
  val pageId: Input<String> = Input.absent(),
  val offset: Int,
  val locationId: Input<Int> = Input.absent()
) : Query<GetCmsPageOnlyCenterQuery.Data, GetCmsPageOnlyCenterQuery.Data, Operation.Variables> {

  override fun operationId(): String  = OPERATION_ID

  override fun queryDocument(): String  = QUERY_DOCUMENT

  /**
   * Passes autoPersist = false and withQueryDocument = true, so the body carries the full document
   * text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString  =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Both flags go unchanged to the composer, so the caller decides whether the document text is
   * included and whether auto-persist is requested.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString  = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Same body as the adapter overload, using ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString  =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetCmsPageOnlyCenterQuery.Data>  = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetCmsPageOnlyCenterQuery.Data>  =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input goes through
   * the same source-based parser as streamed input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetCmsPageOnlyCenterQuery.Data>  {
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetCmsPageOnlyCenterQuery.Data>  =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Data is both the data type and the wrapped type in this Query's type parameters, so the parsed
   * value is returned as is, null included.
   */
  override fun wrapData(data: GetCmsPageOnlyCenterQuery.Data?): GetCmsPageOnlyCenterQuery.Data?  =
      data

  override fun responseFieldMapper(): ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Data>  =
      GetCmsPageOnlyCenterQueryResponseFieldMapperInlinedInvokeClosure()

  override fun name(): OperationName  = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = GetCmsPageOnlyCenterQueryVariablesClosure(this)

  override fun variables(): Operation.Variables = variables

  data class Data(
    val cmsTheme: CmsTheme?
  ) : Operation.Data {
    /**
     * Writes cmsTheme under the response key "cmsTheme", or writes null when the theme is missing.
     */
    override fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], cmsTheme?.marshaller())
    }

    companion object {
      /**
       * Each variable argument is stored as a map with "kind" = "Variable" and the variable's
       * name, to be filled in from variables(). "device" is the fixed literal "app", matching the
       * document. The true marks the field as nullable.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("cmsTheme", "cmsTheme", mapOf<String, Any>(
          "shopId"  to  mapOf<String, Any>(
            "kind"  to  "Variable",
            "variableName"  to  "shopId"
          ),
          "pageName"  to  mapOf<String, Any>(
            "kind"  to  "Variable",
            "variableName"  to  "pageName"
          ),
          "device"  to  "app",
          "pageId"  to  mapOf<String, Any>(
            "kind"  to  "Variable",
            "variableName"  to  "pageId"
          )
        ), true, emptyList())
      )

      /**
       * Reads the single cmsTheme object with its closure; a JSON null gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Data  = reader.run {
        val cmsTheme = readObject<CmsTheme>(RESPONSE_FIELDS[0],
            GetCmsPageOnlyCenterQueryDataCompanionInvokeCmsThemeClosure1x1)
        Data(cmsTheme)
      }

      fun Mapper(): ResponseFieldMapper<Data> = GetCmsPageOnlyCenterQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * __typename defaults to the schema type name, so code building the object by hand can leave it
   * out.
   */
  data class CmsTheme(
    val __typename: String = "CmsTheme",
    val center: Center?,
    val imageRoutePath: String?,
    val pageMetaData: PageMetaData?
  ) {
    fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], center?.marshaller())
      it.writeString(RESPONSE_FIELDS[2], imageRoutePath)
      it.writeObject(RESPONSE_FIELDS[3], pageMetaData?.marshaller())
    }

    companion object {
      /**
       * "center" is an alias: the response key is "center", but the schema field is "modules" with
       * arguments part = "center" and offset from the variable. The reader looks the value up by
       * the response key.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("center", "modules", mapOf<String, Any>(
          "part"  to  "center",
          "offset"  to  mapOf<String, Any>(
            "kind"  to  "Variable",
            "variableName"  to  "offset"
          )
        ), true, emptyList()),
        ResponseField.forString("imageRoutePath", "imageRoutePath", null, true, emptyList()),
        ResponseField.forObject("pageMetaData", "pageMetaData", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.CmsTheme  = reader.run {
        // __typename is declared non-nullable (the false in its ResponseField), so the !! throws
        // NullPointerException if the reply lacks it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val center = readObject<Center>(RESPONSE_FIELDS[1],
            GetCmsPageOnlyCenterQueryCmsThemeCompanionInvokeCenterClosure1x1)
        val imageRoutePath = readString(RESPONSE_FIELDS[2])
        val pageMetaData = readObject<PageMetaData>(RESPONSE_FIELDS[3],
            GetCmsPageOnlyCenterQueryCmsThemeCompanionInvokePageMetaDataClosure1x1)
        CmsTheme(__typename, center, imageRoutePath, pageMetaData)
      }

      fun Mapper(): ResponseFieldMapper<CmsTheme> = GetCmsPageOnlyCenterQueryCmsThemeCompanionMapperInlinedInvokeClosure()
    }
  }

  data class Center(
    val __typename: String = "CmsThemeModules",
    val data: List<Data1?>?,
    val paging: Paging?
  ) {
    fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the module list using an element closure; a null list or null elements are allowed
      // because data is List<Data1?>?.
      it.writeList(RESPONSE_FIELDS[1], data, GetCmsPageOnlyCenterQueryCenterMarshallerClosure1x1)
      it.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
    }

    companion object {
      /**
       * The data list takes locationId from the variables; paging has no arguments.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("data", "data", mapOf<String, Any>(
          "locationId"  to  mapOf<String, Any>(
            "kind"  to  "Variable",
            "variableName"  to  "locationId"
          )
        ), true, emptyList()),
        ResponseField.forObject("paging", "paging", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Center  = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val data = readList<Data1>(RESPONSE_FIELDS[1],
            GetCmsPageOnlyCenterQueryCenterCompanionInvokeDataClosure1x1)
        val paging = readObject<Paging>(RESPONSE_FIELDS[2],
            GetCmsPageOnlyCenterQueryCenterCompanionInvokePagingClosure1x1)
        Center(__typename, data, paging)
      }

      fun Mapper(): ResponseFieldMapper<Center> = GetCmsPageOnlyCenterQueryCenterCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One module entry. Its fields come from the CmsModule fragment held in fragments, not from
   * properties of this class.
   */
  data class Data1(
    val __typename: String = "CmsThemeModule",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so the fragment fields sit beside
      // __typename in the same JSON object instead of under a nested key.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val cmsModule: CmsModule
    ) {
      fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
        it.writeFragment(cmsModule.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed on "__typename" with no type conditions.
         */
        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Data1.Fragments =
            reader.run {
          // The fragment is required; if readFragment returns null, the !! throws and the whole
          // parse fails.
          val cmsModule = readFragment<CmsModule>(RESPONSE_FIELDS[0],
              GetCmsPageOnlyCenterQueryData1FragmentsCompanionInvokeCmsModuleClosure1x1)!!
          Fragments(cmsModule)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            GetCmsPageOnlyCenterQueryData1FragmentsCompanionMapperInlinedInvokeClosure()
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

      /**
       * Reads __typename at index 0, then passes this same reader to Fragments.invoke. The
       * fragment's fields are therefore read from the current object.
       */
      operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Data1(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Data1> = GetCmsPageOnlyCenterQueryData1CompanionMapperInlinedInvokeClosure()
    }
  }

  data class Paging(
    val __typename: String = "Paging",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    /**
     * The fragment type is written with its full package name because the nested Paging class
     * hides the short name here.
     */
    data class Fragments(
      val paging: com.torlanix.graphql.api.fragment.Paging
    ) {
      fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
        it.writeFragment(paging.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Paging.Fragments =
            reader.run {
          // Same pattern as the module fragment: the Paging fragment is read from the current
          // object, and a null result throws.
          val paging = readFragment<com.torlanix.graphql.api.fragment.Paging>(RESPONSE_FIELDS[0],
              GetCmsPageOnlyCenterQueryPagingFragmentsCompanionInvokePagingClosure1x1)!!
          Fragments(paging)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            GetCmsPageOnlyCenterQueryPagingFragmentsCompanionMapperInlinedInvokeClosure()
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

      /**
       * Mirrors Data1: __typename first, then the fragment read with the shared reader. This is
       * the next, length and totalLength block requested in the document.
       */
      operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.Paging = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Paging(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Paging> = GetCmsPageOnlyCenterQueryPagingCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Only pageContent is requested from the metadata, and both levels may be null.
   */
  data class PageMetaData(
    val __typename: String = "CmsThemeMetaData",
    val pageContent: PageContent?
  ) {
    fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], pageContent?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("pageContent", "pageContent", null, true, emptyList())
      )

      /**
       * Missing pageMetaData leaves CmsTheme.pageMetaData null; a present object without
       * __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.PageMetaData = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val pageContent = readObject<PageContent>(RESPONSE_FIELDS[1],
            GetCmsPageOnlyCenterQueryPageMetaDataCompanionInvokePageContentClosure1x1)
        PageMetaData(__typename, pageContent)
      }

      fun Mapper(): ResponseFieldMapper<PageMetaData> =
          GetCmsPageOnlyCenterQueryPageMetaDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * pageTitle may be null while __typename stays required.
   */
  data class PageContent(
    val __typename: String = "PageContent",
    val pageTitle: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller   = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], pageTitle)
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("pageTitle", "pageTitle", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): GetCmsPageOnlyCenterQuery.PageContent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val pageTitle = readString(RESPONSE_FIELDS[1])
        PageContent(__typename, pageTitle)
      }

      fun Mapper(): ResponseFieldMapper<PageContent> =
          GetCmsPageOnlyCenterQueryPageContentCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "27a59eb44ba25182dace09c62bda65b509001c9fe191e015dd706c5fdd99253c"

    /**
     * In the raw string, ${'$'} gives a literal $, because a bare $ would start a Kotlin template.
     * trimMargin removes everything up to each "|". The CmsModule and Paging fragment definitions
     * come after the query so the spreads inside it resolve. Minifying runs once, when the
     * companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query getCmsPageOnlyCenter(${'$'}shopId: Int!, ${'$'}pageName: String!, ${'$'}pageId: String, ${'$'}offset: Int!, ${'$'}locationId: Int) {
    |  cmsTheme(shopId: ${'$'}shopId, pageName: ${'$'}pageName, device: "app", pageId: ${'$'}pageId) {
    |    __typename
    |    center: modules(part: "center", offset: ${'$'}offset) {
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
    """.trimMargin())

    /**
     * The name must match "query getCmsPageOnlyCenter" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String  = "getCmsPageOnlyCenter"
    }
  }
}
