/*
 * Describes one GraphQL query for the Apollo client: a shop id, two optional paging inputs and an
 * optional work-filter list go out, and a nested tree of response types comes back. On the request
 * side, the Apollo client uses variables(), queryDocument() and composeRequestBody, which hand the
 * query to OperationRequestBodyComposer. On the response side, parse goes through
 * SimpleOperationResponseParser and responseFieldMapper() to read the root Data, whose reader
 * descends Data, BoardModule, BoardContent and Board. Under Board, one branch holds Filter and
 * Data1, and the other holds WorkContent with Work, ResizedMainImages and Paging, matching the
 * nesting of QUERY_DOCUMENT. Each nested type reads and writes its fields by position in its own
 * RESPONSE_FIELDS array, so that array, its reader and its marshaller must change together.
 */
package com.torlanix.graphql.api.ixrorix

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
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only shopId must be given; the three Input parameters default to Input.absent(), which Apollo
 * keeps distinct from an explicit null value. Because variables sits in the class body, not the
 * constructor, equals, hashCode and copy compare and copy only these four values.
 */
data class Android_getIxroRixAndFilterQuery(
	val shopId: Int, 
	val boardPagingOpts: Input<PagingInput> = Input.absent(), 
	val workPagingOpts: Input<PagingInput> = Input.absent(), 
	val workFilters: Input<List<WorkFilterInput>?> = Input.absent()
) : Query<Android_getIxroRixAndFilterQuery.Data, Android_getIxroRixAndFilterQuery.Data, Operation.Variables> {
  /**
   * One value entry under a Filter; all fields except __typename are nullable. The default
   * __typename applies only when an instance is built in code, since invoke always passes the
   * value read from the response.
   */
  data class Data1(
	val __typename: String = "AttributeData", 
	val `value`: List<String?>?, 
	val displayValue: String?, 
	val type: String?
) {
    companion object {
      /**
       * Returns a fresh mapper object on each call, so callers do not share mapper state.
       */
      fun Mapper(): ResponseFieldMapper<Data1> = AndroidGetIxroRixAndFilterQueryData1CompanionMapperInlinedInvokeClosure()

      /**
       * Reads each field through RESPONSE_FIELDS by index, so each index here must name the same
       * field as the array entry at that position.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        // __typename is declared non-optional, so the !! turns a missing value into a
        // NullPointerException instead of a half-built object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // value is a list of nullable strings; the element reader passed here decides how each
        // list item is read.
        val `value` = reader.readList(RESPONSE_FIELDS[1], AndroidGetIxroRixAndFilterQueryData1CompanionInvokeValueClosure1x1)
        val displayValue = reader.readString(RESPONSE_FIELDS[2])
        val type = reader.readString(RESPONSE_FIELDS[3])
        return Data1(__typename = __typename, `value` = `value`, displayValue = displayValue, type = type)
      }

      /**
       * In each ResponseField.forX call, the arguments are response name, field name, arguments
       * map, optional flag and conditions. Here only __typename has optional set to false. That
       * matches the !! reads in invoke and the nullable property types.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forList("value", "value", null, true, emptyList()), ResponseField.forString("displayValue", "displayValue", null, true, emptyList()), ResponseField.forString("type", "type", null, true, emptyList()))
    }
    /**
     * Writes fields back in the same index order as RESPONSE_FIELDS, so a parsed Data1 can be
     * serialized into the same shape it was read from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeList(RESPONSE_FIELDS[1], `value`, AndroidGetIxroRixAndFilterQueryData1MarshallerClosure1x1)
	      writer.writeString(RESPONSE_FIELDS[2], displayValue)
	      writer.writeString(RESPONSE_FIELDS[3], type)
    }
  }
  /**
   * A board filter with a key, a display name and a nullable list of Data1 entries, any of which
   * may itself be null.
   */
  data class Filter(
	val __typename: String = "Attribute", 
	val key: String?, 
	val displayName: String?, 
	val `data`: List<Data1?>?
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<Filter> = AndroidGetIxroRixAndFilterQueryFilterCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Filter {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])
        val displayName = reader.readString(RESPONSE_FIELDS[2])
        // Reads the nested data list; each non-null element becomes a Data1 through the supplied
        // element reader.
        val `data` = reader.readList(RESPONSE_FIELDS[3], AndroidGetIxroRixAndFilterQueryFilterCompanionInvokeDataClosure1x1)
        return Filter(__typename = __typename, key = key, displayName = displayName, `data` = `data`)
      }

      /**
       * Index 3 is the list of Data1 values; moving any entry would misalign both invoke and
       * marshaller, which address fields by number.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("key", "key", null, true, emptyList()), ResponseField.forString("displayName", "displayName", null, true, emptyList()), ResponseField.forList("data", "data", null, true, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeString(RESPONSE_FIELDS[1], key)
	      writer.writeString(RESPONSE_FIELDS[2], displayName)
	      writer.writeList(RESPONSE_FIELDS[3], `data`, AndroidGetIxroRixAndFilterQueryFilterMarshallerClosure1x1)
    }
  }
  /**
   * Holds four nullable strings under their response names s, m, l and origin; only __typename is
   * required.
   */
  data class ResizedMainImages(
	val __typename: String = "ResizedMainImage", 
	val s: String?, 
	val m: String?, 
	val l: String?, 
	val origin: String?
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<ResizedMainImages> = AndroidGetIxroRixAndFilterQueryResizedMainImagesCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): ResizedMainImages {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val s = reader.readString(RESPONSE_FIELDS[1])
        val m = reader.readString(RESPONSE_FIELDS[2])
        val l = reader.readString(RESPONSE_FIELDS[3])
        val origin = reader.readString(RESPONSE_FIELDS[4])
        return ResizedMainImages(__typename = __typename, s = s, m = m, l = l, origin = origin)
      }

      /**
       * Five string fields, all optional except __typename at index 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("s", "s", null, true, emptyList()), ResponseField.forString("m", "m", null, true, emptyList()), ResponseField.forString("l", "l", null, true, emptyList()), ResponseField.forString("origin", "origin", null, true, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeString(RESPONSE_FIELDS[1], s)
	      writer.writeString(RESPONSE_FIELDS[2], m)
	      writer.writeString(RESPONSE_FIELDS[3], l)
	      writer.writeString(RESPONSE_FIELDS[4], origin)
    }
  }
  /**
   * One work entry under WorkContent; every field is nullable except __typename, including the
   * nested resizedMainImages object.
   */
  data class Work(
	val __typename: String = "BoardWork", 
	val workId: String?, 
	val primaryId: String?, 
	val primaryTitle: String?, 
	val secondaryId: String?, 
	val secondaryTitle: String?, 
	val information: String?, 
	val resizedMainImages: ResizedMainImages?
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<Work> = AndroidGetIxroRixAndFilterQueryWorkCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Work {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val workId = reader.readString(RESPONSE_FIELDS[1])
        val primaryId = reader.readString(RESPONSE_FIELDS[2])
        val primaryTitle = reader.readString(RESPONSE_FIELDS[3])
        val secondaryId = reader.readString(RESPONSE_FIELDS[4])
        val secondaryTitle = reader.readString(RESPONSE_FIELDS[5])
        val information = reader.readString(RESPONSE_FIELDS[6])
        // Reads a nested object with readObject; when the response has null for resizedMainImages,
        // the property stays null.
        val resizedMainImages = reader.readObject<ResizedMainImages>(RESPONSE_FIELDS[7], AndroidGetIxroRixAndFilterQueryWorkCompanionInvokeResizedMainImagesClosure1x1)
        return Work(__typename = __typename, workId = workId, primaryId = primaryId, primaryTitle = primaryTitle, secondaryId = secondaryId, secondaryTitle = secondaryTitle, information = information, resizedMainImages = resizedMainImages)
      }

      /**
       * Index 7 is the only object field; indices 1 to 6 are plain optional strings read in the
       * same order by invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("workId", "workId", null, true, emptyList()), ResponseField.forString("primaryId", "primaryId", null, true, emptyList()), ResponseField.forString("primaryTitle", "primaryTitle", null, true, emptyList()), ResponseField.forString("secondaryId", "secondaryId", null, true, emptyList()), ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, emptyList()), ResponseField.forString("information", "information", null, true, emptyList()), ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeString(RESPONSE_FIELDS[1], workId)
	      writer.writeString(RESPONSE_FIELDS[2], primaryId)
	      writer.writeString(RESPONSE_FIELDS[3], primaryTitle)
	      writer.writeString(RESPONSE_FIELDS[4], secondaryId)
	      writer.writeString(RESPONSE_FIELDS[5], secondaryTitle)
	      writer.writeString(RESPONSE_FIELDS[6], information)
	      // A null resizedMainImages passes a null marshaller, so writeObject gets nothing to
	      // write for the nested object.
	      writer.writeObject(RESPONSE_FIELDS[7], resizedMainImages?.marshaller())
    }
  }
  /**
   * Paging counters for the work list; unlike most types here, next, length and totalLength are
   * non-nullable Ints.
   */
  data class Paging(
	val __typename: String = "Paging", 
	val next: Int, 
	val length: Int, 
	val totalLength: Int
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<Paging> = AndroidGetIxroRixAndFilterQueryPagingCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Paging {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // next, length and totalLength are declared non-optional, so each !! throws if the
        // response omits one of them.
        val next = reader.readInt(RESPONSE_FIELDS[1])!!
        val length = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalLength = reader.readInt(RESPONSE_FIELDS[3])!!
        return Paging(__typename = __typename, next = next, length = length, totalLength = totalLength)
      }

      /**
       * Indices 1 to 3 use forInt with optional false, matching the non-null Int properties and
       * the !! reads in invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forInt("next", "next", null, false, emptyList()), ResponseField.forInt("length", "length", null, false, emptyList()), ResponseField.forInt("totalLength", "totalLength", null, false, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeInt(RESPONSE_FIELDS[1], next)
	      writer.writeInt(RESPONSE_FIELDS[2], length)
	      writer.writeInt(RESPONSE_FIELDS[3], totalLength)
    }
  }
  /**
   * Wraps a board's work list and its paging block; both are nullable, so an absent works list and
   * an empty one can be told apart.
   */
  data class WorkContent(
	val __typename: String = "WorkContent", 
	val works: List<Work?>?, 
	val paging: Paging?
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<WorkContent> = AndroidGetIxroRixAndFilterQueryWorkContentCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): WorkContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each element of works is read as a Work through the supplied element reader; the list
        // and its items may be null.
        val works = reader.readList(RESPONSE_FIELDS[1], AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokeWorksClosure1x1)
        val paging = reader.readObject<Paging>(RESPONSE_FIELDS[2], AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokePagingClosure1x1)
        return WorkContent(__typename = __typename, works = works, paging = paging)
      }

      /**
       * Index 1 is the works list and index 2 the paging object, the same order used by invoke and
       * marshaller.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forList("works", "works", null, true, emptyList()), ResponseField.forObject("paging", "paging", null, true, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeList(RESPONSE_FIELDS[1], works, AndroidGetIxroRixAndFilterQueryWorkContentMarshallerClosure1x1)
	      writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
    }
  }
  /**
   * One board, carrying both its filter definitions and the filtered, paged work content.
   */
  data class Board(
	val __typename: String = "Board", 
	val filters: List<Filter?>?, 
	val workContent: WorkContent?
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<Board> = AndroidGetIxroRixAndFilterQueryBoardCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Board {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val filters = reader.readList(RESPONSE_FIELDS[1], AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeFiltersClosure1x1)
        val workContent = reader.readObject<WorkContent>(RESPONSE_FIELDS[2], AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeWorkContentClosure1x1)
        return Board(__typename = __typename, filters = filters, workContent = workContent)
      }

      /**
       * The arguments map for workContent makes the field depend on query variables. For example,
       * the workPaging argument takes the variable named workPagingOpts, not one named workPaging,
       * while workFilters takes the variable of the same name. These entries must match the
       * argument and variable names in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forList("filters", "filters", null, true, emptyList()), ResponseField.forObject("workContent", "workContent", mapOf<String, Any>("workFilters" to mapOf<String, Any>("kind" to "Variable", "variableName" to "workFilters"), "workPaging" to mapOf<String, Any>("kind" to "Variable", "variableName" to "workPagingOpts")), true, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeList(RESPONSE_FIELDS[1], filters, AndroidGetIxroRixAndFilterQueryBoardMarshallerClosure1x1)
	      writer.writeObject(RESPONSE_FIELDS[2], workContent?.marshaller())
    }
  }
  /**
   * Holds the nullable list of boards returned for the requested board paging.
   */
  data class BoardContent(
	val __typename: String = "BoardContent", 
	val boards: List<Board?>?
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<BoardContent> = AndroidGetIxroRixAndFilterQueryBoardContentCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): BoardContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boards = reader.readList(RESPONSE_FIELDS[1], AndroidGetIxroRixAndFilterQueryBoardContentCompanionInvokeBoardsClosure1x1)
        return BoardContent(__typename = __typename, boards = boards)
      }

      /**
       * boards is an optional list; an absent value leaves the property null rather than empty.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forList("boards", "boards", null, true, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeList(RESPONSE_FIELDS[1], boards, AndroidGetIxroRixAndFilterQueryBoardContentMarshallerClosure1x1)
    }
  }
  /**
   * The object directly under the root, reached through the shopId argument and carrying the board
   * content.
   */
  data class BoardModule(
	val __typename: String = "BoardModule", 
	val boardContent: BoardContent?
) {
    companion object {
      fun Mapper(): ResponseFieldMapper<BoardModule> = AndroidGetIxroRixAndFilterQueryBoardModuleCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): BoardModule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boardContent = reader.readObject<BoardContent>(RESPONSE_FIELDS[1], AndroidGetIxroRixAndFilterQueryBoardModuleCompanionInvokeBoardContentClosure1x1)
        return BoardModule(__typename = __typename, boardContent = boardContent)
      }

      /**
       * boardContent takes its boardPaging argument from the variable boardPagingOpts, matching
       * boardContent(boardPaging: $boardPagingOpts) in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forObject("boardContent", "boardContent", mapOf<String, Any>("boardPaging" to mapOf<String, Any>("kind" to "Variable", "variableName" to "boardPagingOpts")), true, emptyList()))
    }
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeString(RESPONSE_FIELDS[0], __typename)
	      writer.writeObject(RESPONSE_FIELDS[1], boardContent?.marshaller())
    }
  }
  /**
   * Root of the response tree and the only type that implements Operation.Data; it has no
   * __typename field of its own.
   */
  data class Data(
	val boardModule: BoardModule?
) : Operation.Data {
    companion object {
      fun Mapper(): ResponseFieldMapper<Data> = AndroidGetIxroRixAndFilterQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * Reads the single root field; a null boardModule yields Data with a null property instead
       * of failing.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val boardModule = reader.readObject<BoardModule>(RESPONSE_FIELDS[0], AndroidGetIxroRixAndFilterQueryDataCompanionInvokeBoardModuleClosure1x1)
        return Data(boardModule = boardModule)
      }

      /**
       * boardModule is the single root field, and its shopId argument reads the required Int
       * variable shopId declared in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("boardModule", "boardModule", mapOf<String, Any>("shopId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shopId")), true, emptyList()))
    }
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
	      writer.writeObject(RESPONSE_FIELDS[0], boardModule?.marshaller())
    }
  }
  /**
   * Returns the fixed OPERATION_ID constant, so every instance of this query reports the same id
   * whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun name(): OperationName = OPERATION_NAME
  /**
   * Data serves as both the raw and the wrapped type in the Query signature, so the value passes
   * through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  // Built once per query instance and excluded from serialization
  @Transient
  private val variables: Operation.Variables = AndroidGetIxroRixAndFilterQueryVariablesClosure(this)

  /**
   * Returns the one Variables object built with this instance, so repeated calls do not rebuild
   * it.
   */
  override fun variables(): Operation.Variables = variables
	
  /**
   * Supplies the reader for the root Data that parse uses through SimpleOperationResponseParser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidGetIxroRixAndFilterQueryResponseFieldMapperInlinedInvokeClosure()
  companion object {
    // A constant id string returned by operationId(); it stays the same for every instance and
    // every set of variables.
    const val OPERATION_ID: String =
    "0c3ba3c07af607c02d4ff02c918fbadca4a30b3c385842adcca88cb31ffd32dd"
    		
    // In the raw string, ${'$'} yields a literal dollar sign, because a bare $ would start a
    // Kotlin template. For example, ${'$'}shopId becomes $shopId in the query text. trimMargin
    // removes each line's indent up to the bar, and minify then compacts the text. The variable
    // names and nesting here must match the arguments maps and RESPONSE_FIELDS arrays above.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              |query android_getIxroRixAndFilter(${'$'}shopId: Int!, ${'$'}boardPagingOpts: PagingInput, ${'$'}workPagingOpts: PagingInput, ${'$'}workFilters: [WorkFilterInput]) {
              |  boardModule(shopId: ${'$'}shopId) {
              |    __typename
              |    boardContent(boardPaging: ${'$'}boardPagingOpts) {
              |      __typename
              |      boards {
              |        __typename
              |        filters {
              |          __typename
              |          key
              |          displayName
              |          data {
              |            __typename
              |            value
              |            displayValue
              |            type
              |          }
              |        }
              |        workContent(workFilters: ${'$'}workFilters, workPaging: ${'$'}workPagingOpts) {
              |          __typename
              |          works {
              |            __typename
              |            workId
              |            primaryId
              |            primaryTitle
              |            secondaryId
              |            secondaryTitle
              |            information
              |            resizedMainImages {
              |              __typename
              |              s
              |              m
              |              l
              |              origin
              |            }
              |          }
              |          paging {
              |            __typename
              |            next
              |            length
              |            totalLength
              |          }
              |        }
              |      }
              |    }
              |  }
              |}
              """.trimMargin()
          )

    // Gives the operation its name; it must equal the name after the query keyword in
    // QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getIxroRixAndFilter"
    }
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, per the three-argument
   * overload's names, so this overload always puts the full query text in the request body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, using ScalarTypeAdapters.DEFAULT for scalar conversion.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick both flags, for example true and false to request automatic persisted
   * queries without including the query text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

  /**
   * All parse overloads end here; SimpleOperationResponseParser reads the body with this query's
   * mapper and the given scalar adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Accepts an in-memory byte string by wrapping it in an okio Buffer, which is a BufferedSource,
   * before delegating.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      {
    // The bytes are written into a fresh Buffer, so the source is consumed only by this one parse
    // call.
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT and then follows the same Buffer path as the overload above.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
}
