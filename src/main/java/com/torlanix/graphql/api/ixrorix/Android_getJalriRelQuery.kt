/*
 * Describes one Apollo GraphQL query that fetches a single work by shop and work id and, when
 * isLoadBoardModule is true, a shop board module whose boards each hold a page of works.
 * Constructor values become the operation variables, and composeRequestBody sends them with
 * QUERY_DOCUMENT. A response goes through parse to SimpleOperationResponseParser, which builds
 * Data through responseFieldMapper. Data then reads each nested type through its companion invoke,
 * driven by that type's RESPONSE_FIELDS array. Each nested marshaller writes the same fields back
 * by the same indexes, so the document, the arrays, invoke and marshaller must change together.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Constructor values are the query variables. shopId, workId and isLoadBoardModule map to non-null
 * variables in QUERY_DOCUMENT. The three Input fields default to Input.absent(), which Apollo
 * keeps apart from an explicit null input, so leaving one out is not the same as passing null.
 * workFilters can also carry a null list inside a present Input. Being a data class, equality and
 * hashCode use only these six values.
 */
data class Android_getJalriRelQuery(
    val shopId: Int,
    val boardPagingOpts: Input<PagingInput> = Input.absent(),
    val workPagingOpts: Input<PagingInput> = Input.absent(),
    val workFilters: Input<List<WorkFilterInput>?> = Input.absent(),
    val workId: String,
    val isLoadBoardModule: Boolean
) : Query<Android_getJalriRelQuery.Data, Android_getJalriRelQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = AndroidGetJalriRelQueryVariablesClosure(this)

    /**
     * Returns the same cached variables object on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The name object is shared by all instances and holds the same name that QUERY_DOCUMENT
     * declares after the query keyword.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the minified document from the companion, which is computed once when the companion
     * is first loaded.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped result type of this Query, so the parsed data passes
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * A new mapper object is returned on each call, and the parser uses it to turn the top-level
     * response reader into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidGetJalriRelQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the parsing;
     * all four parse overloads end up in that one.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters only take effect through the
     * two-argument overloads.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that does real work: SimpleOperationResponseParser reads the JSON from
     * source and uses this query's mapper to build a Response holding Data.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Same default adapters as the ByteString form, but reads straight from the given source
     * without an intermediate Buffer.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true means no automatic persisted-query handling, and the full query
     * document goes into the body, with default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Same flags as the no-argument form, only with caller-chosen scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Lets the caller set both flags; the two shorter overloads are this call fixed at
     * autoPersistQueries false and withQueryDocument true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID constant, which does not track edits to QUERY_DOCUMENT.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Root result: work is the top-level work field and boardModule the conditional board section.
     * Both are nullable because their RESPONSE_FIELDS entries are marked optional.
     */
    data class Data(
        val work: Work?,
        val boardModule: BoardModule?
    ) : Operation.Data {
        /**
         * A new marshaller object is built on each call and writes back the fields that invoke
         * reads, using the same RESPONSE_FIELDS indexes.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null work hands the writer a null marshaller, so the field is written as null
                // rather than left out.
                writer.writeObject(RESPONSE_FIELDS[0], work?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], boardModule?.marshaller())
            }
        }

        /**
         * Holds the field table and the reading side of Data; the operator invoke lets parsing
         * code build Data as Data(reader).
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("work", "work",
                    mapOf(
                        "shopId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "shopId"),
                        "workId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "workId")),
                    true,
                    null
                ),
                ResponseField.forObject(
                    "boardModule",
                    "boardModule",
                    mapOf(Pair("shopId", mapOf(
                        "kind" to "Variable",
                        "variableName" to "shopId"
                    ))),
                    true,
                    listOf(ResponseField.Condition.booleanCondition("isLoadBoardModule", false))
                )
            )

            /**
             * Builds a new ResponseFieldMapper<Data> on each call.
             */
            fun Mapper(): ResponseFieldMapper<Data> = AndroidGetJalriRelQueryDataCompanionMapperInlinedInvokeClosure()

            /**
             * Reads both root fields in RESPONSE_FIELDS order. Each readObject call hands a nested
             * reader to the given object reader and yields null when the field is null or absent.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // work is optional in the field table, so a null work in the response gives a null
                // here instead of an error.
                val work = reader.readObject<Work>(
                    RESPONSE_FIELDS[0],
                    AndroidGetJalriRelQueryDataCompanionInvokeWorkClosure1x1
                )
                // With isLoadBoardModule = false the server omits boardModule, so this read
                // returns null and Data.boardModule stays null.
                val boardModule = reader.readObject<BoardModule>(
                    RESPONSE_FIELDS[1],
                    AndroidGetJalriRelQueryDataCompanionInvokeBoardModuleClosure1x1
                )
                return Data(
                    work = work,
                    boardModule = boardModule
                )
            }
        }
    }

    /**
     * Top-level work from work(shopId, workId). The __typename default of "BoardWork" applies only
     * when the class is built in code, because invoke always passes the value read from the
     * response. products is a nullable list whose elements can also be null.
     */
    data class Work(
        val __typename: String = "BoardWork",
        val primaryTitle: String?,
        val primaryId: String?,
        val secondaryTitle: String?,
        val information: String?,
        val resizedMainImages: ResizedMainImages?,
        val products: List<Product?>?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order by index. products goes through writeList
         * with AndroidGetJalriRelQueryWorkMarshallerClosure1x1 as the per-element writer.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], primaryTitle)
                writer.writeString(RESPONSE_FIELDS[2], primaryId)
                writer.writeString(RESPONSE_FIELDS[3], secondaryTitle)
                writer.writeString(RESPONSE_FIELDS[4], information)
                writer.writeObject(RESPONSE_FIELDS[5], resizedMainImages?.marshaller())
                writer.writeList(RESPONSE_FIELDS[6], products, AndroidGetJalriRelQueryWorkMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * Seven entries; only __typename is non-optional (fourth argument false), which is why
             * it is the one field invoke unwraps with !!. Indexes 0 to 6 are shared by invoke and
             * marshaller.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                ResponseField.forString("information", "information", null, true, null),
                ResponseField.forObject(
                    "resizedMainImages",
                    "resizedMainImages",
                    null,
                    true,
                    null
                ),
                ResponseField.forList("products", "products", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Work> = AndroidGetJalriRelQueryWorkCompanionMapperInlinedInvokeClosure()

            /**
             * The !! after the __typename read means a response that lacks __typename or sends it
             * as null throws NullPointerException here, while every other field may be null.
             * resizedMainImages and products go through their named object and list readers,
             * yielding ResizedMainImages and Product values.
             */
            operator fun invoke(reader: ResponseReader): Work = Work(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                primaryTitle = reader.readString(RESPONSE_FIELDS[1]),
                primaryId = reader.readString(RESPONSE_FIELDS[2]),
                secondaryTitle = reader.readString(RESPONSE_FIELDS[3]),
                information = reader.readString(RESPONSE_FIELDS[4]),
                resizedMainImages = reader.readObject<ResizedMainImages>(
                    RESPONSE_FIELDS[5],
                    AndroidGetJalriRelQueryWorkCompanionInvokeResizedMainImagesClosure1x1
                ),
                products = reader.readList<Product>(
                    RESPONSE_FIELDS[6],
                    AndroidGetJalriRelQueryWorkCompanionInvokeProductsClosure1x1
                )
            )
        }
    }

    /**
     * Image variants of the top-level work. It has the same shape as ResizedMainImages1 but is a
     * separate type, so a change to one does not carry over to the other. s, m, l and origin are
     * nullable strings, read and written at indexes 1 to 4.
     */
    data class ResizedMainImages(
        val __typename: String = "ResizedMainImage",
        val s: String?,
        val m: String?,
        val l: String?,
        val origin: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], s)
                writer.writeString(RESPONSE_FIELDS[2], m)
                writer.writeString(RESPONSE_FIELDS[3], l)
                writer.writeString(RESPONSE_FIELDS[4], origin)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("s", "s", null, true, null),
                ResponseField.forString("m", "m", null, true, null),
                ResponseField.forString("l", "l", null, true, null),
                ResponseField.forString("origin", "origin", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ResizedMainImages> =
                AndroidGetJalriRelQueryResizedMainImagesCompanionMapperInlinedInvokeClosure()

            /**
             * As in every nested type here, only __typename is forced non-null with !!; missing
             * image sizes simply come back as null.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImages = ResizedMainImages(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                s = reader.readString(RESPONSE_FIELDS[1]),
                m = reader.readString(RESPONSE_FIELDS[2]),
                l = reader.readString(RESPONSE_FIELDS[3]),
                origin = reader.readString(RESPONSE_FIELDS[4])
            )
        }
    }

    /**
     * One entry of Work.products. info holds the product details and is null when the server sends
     * null.
     */
    data class Product(
        val __typename: String = "BoardProduct",
        val info: Info?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], info?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the required __typename and index 1 the optional info, and both invoke
             * and marshaller use these indexes.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("info", "info", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Product> = AndroidGetJalriRelQueryProductCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Product = Product(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                info = reader.readObject<Info>(
                    RESPONSE_FIELDS[1],
                    AndroidGetJalriRelQueryProductCompanionInvokeInfoClosure1x1
                )
            )
        }
    }

    /**
     * Product details. Prices are Double and ids are Int, following the forDouble and forInt
     * entries; e.g. a response with price 199.5, skuId 12 and isSoldOut null gives Info(price =
     * 199.5, skuId = 12, isSoldOut = null). Every field except __typename is nullable.
     */
    data class Info(
        val __typename: String = "BoardProductInfo",
        val name: String?,
        val labelName: String?,
        val skuTitle: String?,
        val skuText: String?,
        val suggestPrice: Double?,
        val imageUrl: String?,
        val price: Double?,
        val skuId: Int?,
        val salePageId: Int?,
        val isSoldOut: Boolean?,
        val isComingSoon: Boolean?
    ) {
        /**
         * Each typed writer matches the RESPONSE_FIELDS kind at its index: writeDouble for 5 and
         * 7, writeInt for 8 and 9, writeBoolean for 10 and 11, and writeString for the rest.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], labelName)
                writer.writeString(RESPONSE_FIELDS[3], skuTitle)
                writer.writeString(RESPONSE_FIELDS[4], skuText)
                writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
                writer.writeString(RESPONSE_FIELDS[6], imageUrl)
                writer.writeDouble(RESPONSE_FIELDS[7], price)
                writer.writeInt(RESPONSE_FIELDS[8], skuId)
                writer.writeInt(RESPONSE_FIELDS[9], salePageId)
                writer.writeBoolean(RESPONSE_FIELDS[10], isSoldOut)
                writer.writeBoolean(RESPONSE_FIELDS[11], isComingSoon)
            }
        }

        companion object {
            /**
             * Twelve entries. Moving one would make invoke and marshaller read and write the wrong
             * field at that index, because both address the array by position.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("labelName", "labelName", null, true, null),
                ResponseField.forString("skuTitle", "skuTitle", null, true, null),
                ResponseField.forString("skuText", "skuText", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forInt("skuId", "skuId", null, true, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Info> = AndroidGetJalriRelQueryInfoCompanionMapperInlinedInvokeClosure()

            /**
             * Each read call matches its field kind: readDouble for the two prices, readInt for
             * the two ids, readBoolean for the two flags.
             */
            operator fun invoke(reader: ResponseReader): Info = Info(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                name = reader.readString(RESPONSE_FIELDS[1]),
                labelName = reader.readString(RESPONSE_FIELDS[2]),
                skuTitle = reader.readString(RESPONSE_FIELDS[3]),
                skuText = reader.readString(RESPONSE_FIELDS[4]),
                suggestPrice = reader.readDouble(RESPONSE_FIELDS[5]),
                imageUrl = reader.readString(RESPONSE_FIELDS[6]),
                price = reader.readDouble(RESPONSE_FIELDS[7]),
                skuId = reader.readInt(RESPONSE_FIELDS[8]),
                salePageId = reader.readInt(RESPONSE_FIELDS[9]),
                isSoldOut = reader.readBoolean(RESPONSE_FIELDS[10]),
                isComingSoon = reader.readBoolean(RESPONSE_FIELDS[11])
            )
        }
    }

    /**
     * Present only when isLoadBoardModule is true. boardContent is requested with its boardPaging
     * argument bound to the boardPagingOpts variable.
     */
    data class BoardModule(
        val __typename: String = "BoardModule",
        val boardContent: BoardContent?
    ) {
        /**
         * Writes __typename first, then boardContent; a null boardContent becomes a null
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], boardContent?.marshaller())
            }
        }

        companion object {
            /**
             * The boardContent argument map binds argument boardPaging to variable
             * boardPagingOpts. The two names differ, so renaming either side means updating this
             * map and QUERY_DOCUMENT together.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "boardContent",
                    "boardContent",
                    mapOf(Pair("boardPaging", mapOf(
                        "kind" to "Variable",
                        "variableName" to "boardPagingOpts"
                    ))),
                    true,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<BoardModule> = AndroidGetJalriRelQueryBoardModuleCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): BoardModule = BoardModule(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                boardContent = reader.readObject<BoardContent>(
                    RESPONSE_FIELDS[1],
                    AndroidGetJalriRelQueryBoardModuleCompanionInvokeBoardContentClosure1x1
                )
            )
        }
    }

    /**
     * Holds the page of boards; the boards list and each of its elements can be null.
     */
    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // boards goes through writeList with
                // AndroidGetJalriRelQueryBoardContentMarshallerClosure1x1 writing each element.
                writer.writeList(RESPONSE_FIELDS[1], boards, AndroidGetJalriRelQueryBoardContentMarshallerClosure1x1)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("boards", "boards", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<BoardContent> = AndroidGetJalriRelQueryBoardContentCompanionMapperInlinedInvokeClosure()

            /**
             * readList builds one Board per list element through the named reader and returns null
             * for a null list.
             */
            operator fun invoke(reader: ResponseReader): BoardContent = BoardContent(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                boards = reader.readList<Board>(
                    RESPONSE_FIELDS[1],
                    AndroidGetJalriRelQueryBoardContentCompanionInvokeBoardsClosure1x1
                )
            )
        }
    }

    /**
     * One board. Its workContent is requested with the same workFilters and workPagingOpts on
     * every board, so all boards in one response share one filter set and one work-paging setting.
     */
    data class Board(
        val __typename: String = "Board",
        val workContent: WorkContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], workContent?.marshaller())
            }
        }

        companion object {
            /**
             * Both workContent arguments are bound to variables: workFilters to workFilters, and
             * workPaging to workPagingOpts.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("workContent", "workContent", mapOf(Pair("workFilters", mapOf("kind" to "Variable", "variableName" to "workFilters")), Pair("workPaging", mapOf("kind" to "Variable", "variableName" to "workPagingOpts"))), true, null)
            )

            fun Mapper(): ResponseFieldMapper<Board> = AndroidGetJalriRelQueryBoardCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Board = Board(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                workContent = reader.readObject<WorkContent>(RESPONSE_FIELDS[1], AndroidGetJalriRelQueryBoardCompanionInvokeWorkContentClosure1x1)
            )
        }
    }

    /**
     * One board's works plus the paging block for them. works and its elements are nullable, and
     * paging is nullable as a whole.
     */
    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work1?>?,
        val paging: Paging?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // works goes through writeList with
                // AndroidGetJalriRelQueryWorkContentMarshallerClosure1x1 per element before paging
                // is written as an object.
                writer.writeList(RESPONSE_FIELDS[1], works, AndroidGetJalriRelQueryWorkContentMarshallerClosure1x1)
                writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("works", "works", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<WorkContent> = AndroidGetJalriRelQueryWorkContentCompanionMapperInlinedInvokeClosure()

            /**
             * Reads works as a list of Work1 and paging as one Paging object, each through its
             * named reader.
             */
            operator fun invoke(reader: ResponseReader): WorkContent = WorkContent(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                works = reader.readList<Work1>(RESPONSE_FIELDS[1], AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1),
                paging = reader.readObject<Paging>(RESPONSE_FIELDS[2], AndroidGetJalriRelQueryWorkContentCompanionInvokePagingClosure1x1)
            )
        }
    }

    /**
     * A work inside a board, distinct from the top-level Work: it adds workId and secondaryId, has
     * no products, and uses ResizedMainImages1 for its images.
     */
    data class Work1(
        val __typename: String = "BoardWork",
        val workId: String?,
        val primaryId: String?,
        val primaryTitle: String?,
        val secondaryId: String?,
        val secondaryTitle: String?,
        val information: String?,
        val resizedMainImages: ResizedMainImages1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], workId)
                writer.writeString(RESPONSE_FIELDS[2], primaryId)
                writer.writeString(RESPONSE_FIELDS[3], primaryTitle)
                writer.writeString(RESPONSE_FIELDS[4], secondaryId)
                writer.writeString(RESPONSE_FIELDS[5], secondaryTitle)
                writer.writeString(RESPONSE_FIELDS[6], information)
                writer.writeObject(RESPONSE_FIELDS[7], resizedMainImages?.marshaller())
            }
        }

        companion object {
            /**
             * Eight entries, of which only __typename is non-optional. Index 7 is the nested image
             * object.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("workId", "workId", null, true, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                ResponseField.forString("secondaryId", "secondaryId", null, true, null),
                ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                ResponseField.forString("information", "information", null, true, null),
                ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Work1> = AndroidGetJalriRelQueryWork1CompanionMapperInlinedInvokeClosure()

            /**
             * Index 7 is read through its named object reader and yields ResizedMainImages1 rather
             * than ResizedMainImages.
             */
            operator fun invoke(reader: ResponseReader): Work1 = Work1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                workId = reader.readString(RESPONSE_FIELDS[1]),
                primaryId = reader.readString(RESPONSE_FIELDS[2]),
                primaryTitle = reader.readString(RESPONSE_FIELDS[3]),
                secondaryId = reader.readString(RESPONSE_FIELDS[4]),
                secondaryTitle = reader.readString(RESPONSE_FIELDS[5]),
                information = reader.readString(RESPONSE_FIELDS[6]),
                resizedMainImages = reader.readObject<ResizedMainImages1>(RESPONSE_FIELDS[7], AndroidGetJalriRelQueryWork1CompanionInvokeResizedMainImagesClosure1x1)
            )
        }
    }

    /**
     * Same fields as ResizedMainImages but reached through boardModule works, so it is a separate
     * type matching that selection in QUERY_DOCUMENT.
     */
    data class ResizedMainImages1(
        val __typename: String = "ResizedMainImage",
        val s: String?,
        val m: String?,
        val l: String?,
        val origin: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], s)
                writer.writeString(RESPONSE_FIELDS[2], m)
                writer.writeString(RESPONSE_FIELDS[3], l)
                writer.writeString(RESPONSE_FIELDS[4], origin)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("s", "s", null, true, null),
                ResponseField.forString("m", "m", null, true, null),
                ResponseField.forString("l", "l", null, true, null),
                ResponseField.forString("origin", "origin", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ResizedMainImages1> =
                AndroidGetJalriRelQueryResizedMainImages1CompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): ResizedMainImages1 = ResizedMainImages1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                s = reader.readString(RESPONSE_FIELDS[1]),
                m = reader.readString(RESPONSE_FIELDS[2]),
                l = reader.readString(RESPONSE_FIELDS[3]),
                origin = reader.readString(RESPONSE_FIELDS[4])
            )
        }
    }

    /**
     * Paging for one board's works. Unlike the other types here, next, length and totalLength are
     * non-null Int, matching forInt entries marked not optional.
     */
    data class Paging(
        val __typename: String = "Paging",
        val next: Int,
        val length: Int,
        val totalLength: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], next)
                writer.writeInt(RESPONSE_FIELDS[2], length)
                writer.writeInt(RESPONSE_FIELDS[3], totalLength)
            }
        }

        companion object {
            /**
             * The false fourth argument on all four entries marks them required, which is what
             * invoke relies on when it applies !!.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("next", "next", null, false, null),
                ResponseField.forInt("length", "length", null, false, null),
                ResponseField.forInt("totalLength", "totalLength", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Paging> = AndroidGetJalriRelQueryPagingCompanionMapperInlinedInvokeClosure()

            /**
             * Each Int read is forced with !!. If the server sends null for, say, totalLength
             * while the other three are present, this throws NullPointerException and no Paging is
             * built.
             */
            operator fun invoke(reader: ResponseReader): Paging = Paging(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                next = reader.readInt(RESPONSE_FIELDS[1])!!,
                length = reader.readInt(RESPONSE_FIELDS[2])!!,
                totalLength = reader.readInt(RESPONSE_FIELDS[3])!!
            )
        }
    }

    /**
     * Constants shared by every instance of the query.
     */
    companion object {
        /**
         * The source text is multiline for reading, and QueryDocumentMinifier.minify compacts its
         * whitespace once, when the companion loads. shopId, workId and isLoadBoardModule are
         * declared non-null (!), matching the plain constructor parameters, and the three optional
         * variables match the Input parameters. Field names here must agree with every
         * RESPONSE_FIELDS entry.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getJalriRel(\$shopId: Int!, \$boardPagingOpts: PagingInput, \$workPagingOpts: PagingInput, \$workFilters: [WorkFilterInput], \$workId: String!, \$isLoadBoardModule: Boolean!) {\n" + "  work(shopId: \$shopId, workId:\$workId) {\n" + "    __typename\n" + "    primaryTitle\n" + "    primaryId\n" + "    secondaryTitle\n" + "    information\n" + "    resizedMainImages {\n" + "      __typename\n" + "      s\n" + "      m\n" + "      l\n" + "      origin\n" + "    }\n" + "    products {\n" + "      __typename\n" + "      info {\n" + "        __typename\n" + "        name\n" + "        labelName\n" + "        skuTitle\n" + "        skuText\n" + "        suggestPrice\n" + "        imageUrl\n" + "        price\n" + "        skuId\n" + "        salePageId\n" + "        isSoldOut\n" + "        isComingSoon\n" + "      }\n" + "    }\n" + "  }\n" + "  boardModule(shopId: \$shopId) @include(if: \$isLoadBoardModule) {\n" + "    __typename\n" + "    boardContent(boardPaging: \$boardPagingOpts) {\n" + "      __typename\n" + "      boards {\n" + "        __typename\n" + "        workContent(workFilters: \$workFilters, workPaging: \$workPagingOpts) {\n" + "          __typename\n" + "          works {\n" + "            __typename\n" + "            workId\n" + "            primaryId\n" + "            primaryTitle\n" + "            secondaryId\n" + "            secondaryTitle\n" + "            information\n" + "            resizedMainImages {\n" + "              __typename\n" + "              s\n" + "              m\n" + "              l\n" + "              origin\n" + "            }\n" + "          }\n" + "          paging {\n" + "            __typename\n" + "            next\n" + "            length\n" + "            totalLength\n" + "          }\n" + "        }\n" + "      }\n" + "    }\n" + "  }\n" + "}")

        /**
         * name() returns the same string as the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getJalriRel"
        }

        /**
         * Fixed string returned by operationId(). It is not computed from QUERY_DOCUMENT at
         * runtime, so it does not change when the document does.
         */
        const val OPERATION_ID: String = "a2bb650ca5fa2b9eaa03e484006dface2bcc8a958df2a5ed7964033e04ace41b"
    }
}
