/*
 * Defines an Apollo GraphQL query that fetches one shop's coupon feed and maps the JSON reply onto
 * a tree of immutable data classes. Data holds Page, Page holds CouponListPage, and CouponListPage
 * holds a list of Feed entries, each with an optional Shop, Coupon and Content. Each of these
 * seven classes pairs a companion invoke, which builds it from a ResponseReader, with a
 * marshaller, which writes it back. Both walk the same private RESPONSE_FIELDS array by index.
 * Requests are built by composeRequestBody from QUERY_DOCUMENT plus the shopId variable, and every
 * parse overload ends in SimpleOperationResponseParser.
 */
package com.torlanix.graphql.api.coupon

import com.torlanix.graphql.api.type.CustomType
import app.json.Timestamp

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

/**
 * shopId is the only primary-constructor value, so two queries with the same shopId are equal
 * under the data-class equals and hashCode. Its value fills the non-null Int variable $shopId that
 * QUERY_DOCUMENT declares.
 */
data class CouponListPageQuery(
    val shopId: Int
) : Query<CouponListPageQuery.Data, CouponListPageQuery.Data, Operation.Variables> {
    /**
     * Returns the same literal as OPERATION_ID in the companion. The two are separate copies, so
     * editing only one makes them disagree.
     */
    override fun operationId(): String = "2a30d9278bfdc934157a1887a54b29f85c4557166aff3fb838c48f29ff7d754f"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query's data type and its wrapped type are both Data, so the parsed value is passed back
     * unchanged, including null.
     */
    override fun wrapData(data: CouponListPageQuery.Data?): CouponListPageQuery.Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new mapper instance on each call. SimpleOperationResponseParser uses this query's
     * mapper when it builds Data from a reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CouponListPageQueryResponseFieldMapperInlinedInvokeClosure()

    @Transient
    private val variables: Operation.Variables = CouponListPageQueryVariablesClosure(this)

    /**
     * Root of the reply. The page entry is marked optional, so page is null when the server sends
     * null for it.
     */
    data class Data(
        val page: Page?
    ) : Operation.Data {
        // A null page is written as a null object, so marshalling and then re-reading yields a
        // Data whose page is null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], page?.marshaller())
        }

        companion object {
            /**
             * The true argument marks page as optional, and no arguments or conditions are
             * attached to it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("page", "page", null, true, null)
            )
            /**
             * Index 0 must name the same entry here and in the marshaller. readObject is typed to
             * Page and may give back null for this optional field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    page = reader.readObject<Page>(RESPONSE_FIELDS[0], CouponListPageQueryDataCompanionInvokePageClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = CouponListPageQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The __typename default of Page only applies when the class is built by hand; invoke always
     * passes the value read from the reply.
     */
    data class Page(
        val __typename: String = "Page",
        val couponListPage: CouponListPage?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this.couponListPage?.marshaller())
        }

        companion object {
            /**
             * The argument map for couponListPage has kind Variable and points at the operation
             * variable shopId rather than a literal. This matches couponListPage(shopId: $shopId)
             * in the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("couponListPage", "couponListPage", mapOf("shopId" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "shopId"
                )), true, null)
            )
            /**
             * __typename is declared non-optional, and the !! turns a null read into a
             * NullPointerException thrown from inside parsing.
             */
            operator fun invoke(reader: ResponseReader): Page {
                return Page(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    couponListPage = reader.readObject<CouponListPage>(RESPONSE_FIELDS[1], CouponListPageQueryPageCompanionInvokeCouponListPageClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Page> = CouponListPageQueryPageCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * feed is null-tolerant at two levels: the list itself may be null, and its type also allows
     * null entries.
     */
    data class CouponListPage(
        val __typename: String = "CouponListPage",
        val feed: List<Feed?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this.feed, CouponListPageQueryCouponListPageMarshallerClosure1x1)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("feed", "feed", null, true, null)
            )
            /**
             * readList is typed to Feed. Its result type, List<Feed?>?, allows both a null list
             * and null elements.
             */
            operator fun invoke(reader: ResponseReader): CouponListPage {
                return CouponListPage(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    feed = reader.readList<Feed>(RESPONSE_FIELDS[1], CouponListPageQueryCouponListPageCompanionInvokeFeedClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<CouponListPage> = CouponListPageQueryCouponListPageCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One feed entry holds its own start and end timestamps plus optional shop, coupon and content
     * objects. The seven fields sit at indices 0 to 6, in the same order as the constructor
     * parameters.
     */
    data class Feed(
        val __typename: String = "Feed",
        val startDate: Timestamp?,
        val endDate: Timestamp?,
        val id: String?,
        val shop: Shop?,
        val coupon: Coupon?,
        val content: Content?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // The array is typed as ResponseField, so the cast is needed to call writeCustom. It
            // holds because entries 1 and 2 are created by forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.startDate)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.endDate)
            writer.writeString(RESPONSE_FIELDS[3], this.id)
            writer.writeObject(RESPONSE_FIELDS[4], this.shop?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], this.coupon?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], this.content?.marshaller())
        }

        companion object {
            /**
             * startDate and endDate use CustomType.TIMESTAMP, so turning their JSON into Timestamp
             * relies on the adapter for that type in the ScalarTypeAdapters given to parse. Moving
             * an entry shifts which index holds a custom field and breaks the casts.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forObject("shop", "shop", null, true, null),
                ResponseField.forObject("coupon", "coupon", null, true, null),
                ResponseField.forObject("content", "content", null, true, null)
            )
            /**
             * Reads the fields in array order. __typename must be present; every other field may
             * come back null.
             */
            operator fun invoke(reader: ResponseReader): Feed {
                return Feed(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    startDate = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                    endDate = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                    id = reader.readString(RESPONSE_FIELDS[3]),
                    shop = reader.readObject<Shop>(RESPONSE_FIELDS[4], CouponListPageQueryFeedCompanionInvokeShopClosure1x1),
                    coupon = reader.readObject<Coupon>(RESPONSE_FIELDS[5], CouponListPageQueryFeedCompanionInvokeCouponClosure1x1),
                    content = reader.readObject<Content>(RESPONSE_FIELDS[6], CouponListPageQueryFeedCompanionInvokeContentClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Feed> = CouponListPageQueryFeedCompanionMapperInlinedInvokeClosure()
        }
    }

    data class Shop(
        val __typename: String = "Shop",
        val title: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.title)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): Shop {
                return Shop(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    title = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Shop> = CouponListPageQueryShopCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * isEnabled, countLimit and usageLimit are declared as String, so no Boolean or Int conversion
     * happens here. Only userTakeStatus and userUsageStatus are read as Boolean.
     */
    data class Coupon(
        val __typename: String = "Coupon",
        val name: String?,
        val isEnabled: String?,
        val countLimit: String?,
        val usageLimit: String?,
        val type: String?,
        val kind: String?,
        val useStartDate: Timestamp?,
        val useEndDate: Timestamp?,
        val userTakeStatus: Boolean?,
        val userUsageStatus: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.name)
            writer.writeString(RESPONSE_FIELDS[2], this.isEnabled)
            writer.writeString(RESPONSE_FIELDS[3], this.countLimit)
            writer.writeString(RESPONSE_FIELDS[4], this.usageLimit)
            writer.writeString(RESPONSE_FIELDS[5], this.type)
            writer.writeString(RESPONSE_FIELDS[6], this.kind)
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this.useStartDate)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this.useEndDate)
            writer.writeBoolean(RESPONSE_FIELDS[9], this.userTakeStatus)
            writer.writeBoolean(RESPONSE_FIELDS[10], this.userUsageStatus)
        }

        companion object {
            /**
             * There are eleven entries, at indices 0 to 10, and both invoke and the marshaller
             * address them by number. Adding a field means appending an entry, updating both
             * methods, and adding the field to the coupon selection in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("isEnabled", "isEnabled", null, true, null),
                ResponseField.forString("countLimit", "countLimit", null, true, null),
                ResponseField.forString("usageLimit", "usageLimit", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forString("kind", "kind", null, true, null),
                ResponseField.forCustomType("useStartDate", "useStartDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("useEndDate", "useEndDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forBoolean("userTakeStatus", "userTakeStatus", null, true, null),
                ResponseField.forBoolean("userUsageStatus", "userUsageStatus", null, true, null)
            )
            /**
             * useStartDate and useEndDate pass through the TIMESTAMP adapter just as Feed's dates
             * do, and entries 7 and 8 are casts that hold only because forCustomType created them.
             */
            operator fun invoke(reader: ResponseReader): Coupon {
                return Coupon(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    isEnabled = reader.readString(RESPONSE_FIELDS[2]),
                    countLimit = reader.readString(RESPONSE_FIELDS[3]),
                    usageLimit = reader.readString(RESPONSE_FIELDS[4]),
                    type = reader.readString(RESPONSE_FIELDS[5]),
                    kind = reader.readString(RESPONSE_FIELDS[6]),
                    useStartDate = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
                    useEndDate = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
                    userTakeStatus = reader.readBoolean(RESPONSE_FIELDS[9]),
                    userUsageStatus = reader.readBoolean(RESPONSE_FIELDS[10])
                )
            }

            fun Mapper(): ResponseFieldMapper<Coupon> = CouponListPageQueryCouponCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The default __typename is FeedContent, which differs from the class name Content.
     */
    data class Content(
        val __typename: String = "FeedContent",
        val uuid: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.uuid)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("uuid", "uuid", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): Content {
                return Content(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    uuid = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Content> = CouponListPageQueryContentCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * This overload and the no-argument one below both pass false for automatic persisted queries
     * and true for including the query text, so the full QUERY_DOCUMENT is sent. The no-argument
     * form uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The parser reads the JSON from source and builds Data through this query's
     * responseFieldMapper. The bytes read are consumed from source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The ByteString goes to the two-argument ByteString overload with default adapters, which
     * copies it into a Buffer and returns to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the persisted-query and query-text flags, unlike the fixed false and
     * true used by the other compose overloads.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Parses the response message represented as [byteString] to a [Response] using given
     * [ScalarTypeAdapters]
     * @param [byteString]    a response represented as ByteString
     * @param [scalarTypeAdapters]    a [ScalarTypeAdapters] instance
     * @return a [Response] instance
     * @throws IOException if there was a problem reading the data
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Buffer is an okio BufferedSource, so copying the bytes into one lets this overload reuse
        // the BufferedSource parse path instead of repeating it.
        val buffer: Buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    companion object {
        /**
         * Minified once, when the companion is first loaded. The dollar signs are escaped so
         * Kotlin keeps $shopId as text rather than a string template. The selection order mirrors
         * the RESPONSE_FIELDS arrays, and every field a nested class reads must appear here.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query CouponListPage(\$shopId: Int!) {\n" +
                "  page {\n" +
                "    __typename\n" +
                "    couponListPage(shopId: \$shopId) {\n" +
                "      __typename\n" +
                "      feed {\n" +
                "        __typename\n" +
                "        startDate\n" +
                "        endDate\n" +
                "        id\n" +
                "        shop {\n" +
                "          __typename\n" +
                "          title\n" +
                "        }\n" +
                "        coupon {\n" +
                "          __typename\n" +
                "          name\n" +
                "          isEnabled\n" +
                "          countLimit\n" +
                "          usageLimit\n" +
                "          type\n" +
                "          kind\n" +
                "          useStartDate\n" +
                "          useEndDate\n" +
                "          userTakeStatus\n" +
                "          userUsageStatus\n" +
                "        }\n" +
                "        content {\n" +
                "          __typename\n" +
                "          uuid\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * Holds the same literal that operationId() returns. Being a compile-time constant, it can
         * be used in annotations and other constant expressions.
         */
        const val OPERATION_ID: String =
            "2a30d9278bfdc934157a1887a54b29f85c4557166aff3fb838c48f29ff7d754f"

        /**
         * The returned name CouponListPage matches the name that follows query in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CouponListPage"
        }
    }
}
