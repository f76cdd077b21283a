/*
 * Describes one GraphQL query for Apollo Android: the query text, operation name and id, the four
 * input variables, request-body building, and the mapping of a response back into nested Kotlin
 * objects. Parsing goes through SimpleOperationResponseParser, which reads data and errors and
 * uses responseFieldMapper to build the top-level Data. Each nested type's companion invoke reads
 * its own scalars directly and hands nested objects and lists to a reader closure. The data nests
 * as Data, BoardModule, BoardContent, Board, WorkContent, then Work with Paging, and finally
 * ResizedMainImages. Each type also has a marshaller that writes the same fields back in the same
 * index order, so QUERY_DOCUMENT's selection, every RESPONSE_FIELDS array and the reader and
 * writer indices must stay aligned.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * 取得店員 board list 的 GraphQL query
 */
data class Android_getIxroRixListQuery(
    val shopId: Int,
    val boardPagingOpts: Input<PagingInput> = Input.absent(),
    val workPagingOpts: Input<PagingInput> = Input.absent(),
    val workFilters: Input<List<WorkFilterInput>?> = Input.absent()
) : Query<Android_getIxroRixListQuery.Data, Android_getIxroRixListQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed companion constant. Nothing is hashed or computed at call time, so
     * changing the query text does not change this value.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns text that was minified once, when the companion was initialised, so repeated calls
     * cost nothing.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the shared companion object. Its name must also match the operation named inside
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = AndroidGetIxroRixListQueryVariablesClosure(this)

    /**
     * Returns the cached object built at construction rather than creating a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The Query signature uses Data as both the raw and the wrapped type, so no conversion is
     * needed and a null passes through as null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Creates a new mapper object on every call. The response parser uses it to read the root Data
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidGetIxroRixListQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Uses autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * query text along with the variables.
     */
    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the overload above, but with the default ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Forwards both flags unchanged, so a caller using persisted queries can leave the query text
     * out of the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

    /**
     * Every other parse overload ends here. A malformed or truncated source surfaces as an
     * IOException from the Apollo parser.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a Buffer and hands it to the BufferedSource-based parse. Both entry points
     * therefore share one parsing path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        Buffer().apply {
            write(byteString)
        }.let {
            parse(it, scalarTypeAdapters)
        }

    /**
     * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, matching composeRequestBody().
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload above, so the bytes are first copied into a Buffer.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Root of the response. boardModule is nullable because its field is marked optional, so a
     * null from the server becomes Data(boardModule = null).
     */
    data class Data(
        val boardModule: BoardModule?
    ) : Operation.Data {
        // Builds a new marshaller on each call. It writes the same single field that invoke reads.
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // When boardModule is null, null is passed straight to writeObject instead of a
                // nested marshaller.
                writer.writeObject(RESPONSE_FIELDS[0], boardModule?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is boardModule. Its shopId argument is bound to the operation variable of
             * the same name, and the kind Variable entry tells Apollo to take the value from the
             * query variables rather than from a literal. The true flag marks the field as
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "boardModule",
                    "boardModule",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        )
                    ),
                    true,
                    listOf()
                )
            )

            /**
             * Reads from the reader passed in by the parser. A null boardModule produces Data with
             * a null property rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val _boardModule = readObject<BoardModule>(RESPONSE_FIELDS[0],
                    AndroidGetIxroRixListQueryDataCompanionInvokeBoardModuleClosure1x1)
                Data(
                    boardModule = _boardModule
                )
            }

            /**
             * Each call returns a new mapper that builds Data the same way invoke does.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                AndroidGetIxroRixListQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The __typename default applies only to objects built in code; invoke always passes the value
     * read from the response.
     */
    data class BoardModule(
        val __typename: String = "BoardModule",
        val boardContent: BoardContent?
    ) {
        /**
         * Writes __typename first and then boardContent, matching the index order used by invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], boardContent?.marshaller())
            }
        }

        companion object {
            /**
             * The GraphQL argument name boardPaging differs from the variable name
             * boardPagingOpts. The key must match the field argument and variableName must match
             * the $ declaration in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forObject(
                    "boardContent",
                    "boardContent",
                    mapOf(
                        "boardPaging" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "boardPagingOpts"
                        )
                    ),
                    true,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): BoardModule = reader.run {
                // __typename is declared non-optional, and !! makes a null value end the read with
                // a NullPointerException instead of producing a half-filled object.
                val _reader__typename = readString(RESPONSE_FIELDS[0])!!
                val _boardContent = readObject<BoardContent>(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixListQueryBoardModuleCompanionInvokeBoardContentClosure1x1)
                BoardModule(
                    __typename = _reader__typename,
                    boardContent = _boardContent
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardModule> =
                AndroidGetIxroRixListQueryBoardModuleCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * boards is nullable as a whole, but once read, its elements are never null.
     */
    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeList takes a closure that writes each Board element. A null boards list is
                // passed to writeList as null.
                writer.writeList(RESPONSE_FIELDS[1], boards,
                    AndroidGetIxroRixListQueryBoardContentMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forList(
                    "boards",
                    "boards",
                    emptyMap(),
                    true,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): BoardContent = reader.run {
                val _reader__typename = readString(RESPONSE_FIELDS[0])!!
                // The .map { it!! } turns the list into a non-null element type. For example,
                // [board, null] fails with a NullPointerException at the second element, [] stays
                // empty, and a null list stays null because of the ?. call.
                val _boards = readList(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixListQueryBoardContentCompanionInvokeBoardsClosure1x1)?.map { it!! }
                BoardContent(
                    __typename = _reader__typename,
                    boards = _boards
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardContent> =
                AndroidGetIxroRixListQueryBoardContentCompanionMapperInlinedInvokeClosure()
        }
    }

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
             * workContent takes two variable-bound arguments. Each key is the GraphQL argument
             * name and each variableName is the operation variable, so workPaging reads
             * $workPagingOpts and workFilters reads $workFilters.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forObject(
                    "workContent",
                    "workContent",
                    mapOf(
                        "workFilters" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "workFilters"
                    ), "workPaging" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "workPagingOpts"
                    )
                    ),
                    true,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): Board = reader.run {
                // Same rule as the other typenames: a null value aborts the read.
                val _reader__typename = readString(RESPONSE_FIELDS[0])!!
                val _workContent = readObject<WorkContent>(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixListQueryBoardCompanionInvokeWorkContentClosure1x1)
                Board(
                    __typename = _reader__typename,
                    workContent = _workContent
                )
            }

            fun Mapper(): ResponseFieldMapper<Board> =
                AndroidGetIxroRixListQueryBoardCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Holds one list of works and its paging. Either can be null independently of the other.
     */
    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work>?,
        val paging: Paging?
    ) {
        /**
         * Writes three fields in index order 0, 1, 2. Any reordering here must also be made in
         * RESPONSE_FIELDS and invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], works,
                    AndroidGetIxroRixListQueryWorkContentMarshallerClosure1x1)
                writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
            }
        }

        companion object {
            /**
             * The order is __typename, works, paging, the same order as the selection under
             * workContent in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forList(
                    "works",
                    "works",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forObject(
                    "paging",
                    "paging",
                    emptyMap(),
                    true,
                    listOf()
                )
            )

            operator fun invoke(reader: ResponseReader): WorkContent = reader.run {
                val _reader__typename = readString(RESPONSE_FIELDS[0])!!
                // As with boards, a null element inside works throws, while a missing list stays
                // null.
                val _works = readList(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixListQueryWorkContentCompanionInvokeWorksClosure1x1)?.map { it!! }
                // paging is read after works, following the index order. A null result leaves
                // paging null.
                val _paging = readObject<Paging>(RESPONSE_FIELDS[2],
                    AndroidGetIxroRixListQueryWorkContentCompanionInvokePagingClosure1x1)
                WorkContent(
                    __typename = _reader__typename,
                    works = _works,
                    paging = _paging
                )
            }

            fun Mapper(): ResponseFieldMapper<WorkContent> =
                AndroidGetIxroRixListQueryWorkContentCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The three counts are non-nullable Ints, unlike almost every other field in this query.
     */
    data class Paging(
        val __typename: String = "Paging",
        val next: Int,
        val length: Int,
        val totalLength: Int
    ) {
        /**
         * writeInt receives plain Ints here, so none of the three counts is ever written as null.
         */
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
             * All four fields are marked non-optional, matching the non-null properties of the
             * class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forInt(
                    "next",
                    "next",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forInt(
                    "length",
                    "length",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forInt(
                    "totalLength",
                    "totalLength",
                    emptyMap(),
                    false,
                    listOf()
                )
            )

            /**
             * Each readInt result is forced with !!, so if any one of next, length or totalLength
             * is null, the whole parse fails. The value is never replaced with 0.
             */
            operator fun invoke(reader: ResponseReader): Paging = reader.run {
                val _reader__typename = readString(RESPONSE_FIELDS[0])!!
                val _next = readInt(RESPONSE_FIELDS[1])!!
                val _length = readInt(RESPONSE_FIELDS[2])!!
                val _totalLength = readInt(RESPONSE_FIELDS[3])!!
                Paging(
                    __typename = _reader__typename,
                    next = _next,
                    length = _length,
                    totalLength = _totalLength
                )
            }

            fun Mapper(): ResponseFieldMapper<Paging> =
                AndroidGetIxroRixListQueryPagingCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The __typename default is BoardWork, the GraphQL type name, not the Kotlin class name. Every
     * field except __typename is nullable.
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
        /**
         * Writes eight fields in index order 0 to 7. Nullable strings are passed to writeString as
         * they are.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], workId)
                writer.writeString(RESPONSE_FIELDS[2], primaryId)
                writer.writeString(RESPONSE_FIELDS[3], primaryTitle)
                writer.writeString(RESPONSE_FIELDS[4], secondaryId)
                writer.writeString(RESPONSE_FIELDS[5], secondaryTitle)
                writer.writeString(RESPONSE_FIELDS[6], information)
                // A null resizedMainImages is written as a null object, the same way the other
                // nested fields are handled.
                writer.writeObject(RESPONSE_FIELDS[7], resizedMainImages?.marshaller())
            }
        }

        companion object {
            /**
             * Eight fields in the exact order of the selection under works in QUERY_DOCUMENT.
             * Index 7 is the only nested object; the others are nullable strings.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "workId",
                    "workId",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "primaryId",
                    "primaryId",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "primaryTitle",
                    "primaryTitle",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "secondaryId",
                    "secondaryId",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "secondaryTitle",
                    "secondaryTitle",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "information",
                    "information",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forObject(
                    "resizedMainImages",
                    "resizedMainImages",
                    emptyMap(),
                    true,
                    listOf()
                )
            )

            /**
             * Only __typename is forced. The other seven reads keep nulls, so a work with no title
             * yields primaryTitle = null rather than an exception.
             */
            operator fun invoke(reader: ResponseReader): Work = reader.run {
                val _reader__typename = readString(RESPONSE_FIELDS[0])!!
                val _workId = readString(RESPONSE_FIELDS[1])
                val _primaryId = readString(RESPONSE_FIELDS[2])
                val _primaryTitle = readString(RESPONSE_FIELDS[3])
                val _secondaryId = readString(RESPONSE_FIELDS[4])
                val _secondaryTitle = readString(RESPONSE_FIELDS[5])
                val _information = readString(RESPONSE_FIELDS[6])
                // Nested images go through their own reader closure. A null value leaves the
                // property null.
                val _resizedMainImages = readObject<ResizedMainImages>(RESPONSE_FIELDS[7],
                    AndroidGetIxroRixListQueryWorkCompanionInvokeResizedMainImagesClosure1x1)
                Work(
                    __typename = _reader__typename,
                    workId = _workId,
                    primaryId = _primaryId,
                    primaryTitle = _primaryTitle,
                    secondaryId = _secondaryId,
                    secondaryTitle = _secondaryTitle,
                    information = _information,
                    resizedMainImages = _resizedMainImages
                )
            }

            fun Mapper(): ResponseFieldMapper<Work> =
                AndroidGetIxroRixListQueryWorkCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The __typename default is the singular ResizedMainImage, while the class name is plural. The
     * four fields after it are nullable strings.
     */
    data class ResizedMainImages(
        val __typename: String = "ResizedMainImage",
        val s: String?,
        val m: String?,
        val l: String?,
        val origin: String?
    ) {
        /**
         * Writes five fields in the order s, m, l, origin after __typename, the same order invoke
         * reads them in.
         */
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
            /**
             * The field order must match the selection inside resizedMainImages in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "s",
                    "s",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "m",
                    "m",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "l",
                    "l",
                    emptyMap(),
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "origin",
                    "origin",
                    emptyMap(),
                    true,
                    listOf()
                )
            )

            /**
             * Only __typename is forced here. Any of the four string fields may come back null
             * without failing the read.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImages = reader.run {
                val _reader__typename = readString(RESPONSE_FIELDS[0])!!
                val _s = readString(RESPONSE_FIELDS[1])
                val _m = readString(RESPONSE_FIELDS[2])
                val _l = readString(RESPONSE_FIELDS[3])
                val _origin = readString(RESPONSE_FIELDS[4])
                ResizedMainImages(
                    __typename = _reader__typename,
                    s = _s,
                    m = _m,
                    l = _l,
                    origin = _origin
                )
            }

            fun Mapper(): ResponseFieldMapper<ResizedMainImages> =
                AndroidGetIxroRixListQueryResizedMainImagesCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Holds constants shared by all instances, initialised once when the companion is first used.
     */
    companion object {
        /**
         * A single shared anonymous object, returned by name() on every instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // This name must equal the operation name inside QUERY_DOCUMENT
            // ("android_getIxroRixList").
            override fun name(): String = "android_getIxroRixList"
        }

        /**
         * A fixed literal. Nothing in this class computes it or checks it against QUERY_DOCUMENT,
         * so editing the query leaves this value unchanged.
         */
        const val OPERATION_ID: String =
                "314036aa785bb1e86b8a34552a38fccfd248f09a09a2a2dc76b004631ec931e6"

        /**
         * The text is passed through QueryDocumentMinifier.minify before use. The variable declarations here
         * ($shopId: Int!, the two PagingInput and [WorkFilterInput]) must stay in step with the
         * constructor parameters. The selection order also has to match each RESPONSE_FIELDS
         * array. $shopId is the only required variable, which is why shopId is the only
         * constructor parameter without a default.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getIxroRixList(\$shopId: Int!, " +
            "\$boardPagingOpts: PagingInput, \$workPagingOpts: PagingInput, \$workFilters: " +
            "[WorkFilterInput]) {\n" +
            "  boardModule(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    boardContent(boardPaging: \$boardPagingOpts) {\n" +
            "      __typename\n" +
            "      boards {\n" +
            "        __typename\n" +
            "        workContent(workFilters: \$workFilters, workPaging: \$workPagingOpts) {\n" +
            "          __typename\n" +
            "          works {\n" +
            "            __typename\n" +
            "            workId\n" +
            "            primaryId\n" +
            "            primaryTitle\n" +
            "            secondaryId\n" +
            "            secondaryTitle\n" +
            "            information\n" +
            "            resizedMainImages {\n" +
            "              __typename\n" +
            "              s\n" +
            "              m\n" +
            "              l\n" +
            "              origin\n" +
            "            }\n" +
            "          }\n" +
            "          paging {\n" +
            "            __typename\n" +
            "            next\n" +
            "            length\n" +
            "            totalLength\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}")
    }
}
