/*
 * Declares a GraphQL query that asks for a shop's coupon list, passing shopId and type as
 * arguments, and turns the JSON reply into nested Kotlin objects. The query object supplies its
 * text, name and id, and it builds request bodies through OperationRequestBodyComposer. Replies go
 * through SimpleOperationResponseParser, which reads fields through the mapper that
 * responseFieldMapper returns. Data holds a CouponList, whose feed is a list of Feed entries, and
 * each Feed carries an optional Coupon. In every nested class the RESPONSE_FIELDS order ties the
 * reader in invoke to the writer in marshaller, and those fields mirror the selection in
 * QUERY_DOCUMENT.
 */
package com.torlanix.graphql.api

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
 * The two constructor values are this query's GraphQL variables, and because this is a data class,
 * two queries with equal shopId and type compare equal.
 */
data class CouponListQuery(val shopId: Int, val type: String) : Query<CouponListQuery.Data, CouponListQuery.Data, Operation.Variables> {

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return CouponListQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Data serves as both the parsed type and the wrapped type, so the value passes through
     * unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    @Transient
    private val variables: Operation.Variables = CouponListQueryVariablesClosure(this)

    /**
     * The defaults here are no automatic persisted queries and a body that includes the full query
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * This works like the one-argument overload but uses the default scalar adapters, so custom
     * scalars such as Timestamp rely on whatever DEFAULT knows.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into an okio Buffer, which is a BufferedSource, so this overload
        // can hand off to the source-based parse. Calling parse(byteString) therefore runs
        // parse(byteString, DEFAULT), then parse(buffer, DEFAULT), then the parser.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The __typename default applies only when a Coupon is built by hand. invoke always passes the
     * value it read.
     */
    data class Coupon(
        val __typename: String = "Coupon",
        val id: String?,
        val useStartDate: Timestamp?,
        val useEndDate: Timestamp?,
        val kind: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.id)
                // The cast holds only while index 2 is built with forCustomType. If the array is
                // reordered, this throws ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.useStartDate)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.useEndDate)
                writer.writeString(RESPONSE_FIELDS[4], this.kind)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Coupon {
                // Fields are read by index in the same order as RESPONSE_FIELDS. __typename is
                // declared non-optional, so a null there makes the !! throw NullPointerException
                // instead of building a Coupon.
                return Coupon(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    reader.readString(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<Coupon> {
                return CouponListQueryCouponCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Each entry gives the response name, field name, arguments, optional flag and
             * conditions. Only __typename is non-optional, and the two date fields use
             * CustomType.TIMESTAMP.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "id",
                    "id",
                    emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forCustomType(
                    "useStartDate",
                    "useStartDate",
                    emptyMap(),
                    true,
                    CustomType.TIMESTAMP,
                    emptyList()
                ),
                ResponseField.forCustomType(
                    "useEndDate",
                    "useEndDate",
                    emptyMap(),
                    true,
                    CustomType.TIMESTAMP,
                    emptyList()
                ),
                ResponseField.forString(
                    "kind",
                    "kind",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    data class Feed(
        val __typename: String = "Feed",
        val coupon: Coupon?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // A null coupon passes a null marshaller, so the writer gets null for that field
                // rather than an object.
                writer.writeObject(RESPONSE_FIELDS[1], this.coupon?.marshaller())
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Feed {
                return Feed(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1], CouponListQueryFeedCompanionInvokeCouponClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Feed> {
                return CouponListQueryFeedCompanionMapperInlinedInvokeClosure()
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "coupon",
                    "coupon",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * The feed field can be null, and any of its elements can be null as well, matching the two
     * nullable levels in List<Feed?>?.
     */
    data class CouponList(
        val __typename: String = "CouponList",
        val feed: List<Feed?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The list and each of its items are written through
                // CouponListQueryCouponListMarshallerClosure1x1.
                writer.writeList(RESPONSE_FIELDS[1], this.feed, CouponListQueryCouponListMarshallerClosure1x1)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): CouponList {
                return CouponList(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1], CouponListQueryCouponListCompanionInvokeFeedClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<CouponList> {
                return CouponListQueryCouponListCompanionMapperInlinedInvokeClosure()
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forList(
                    "feed",
                    "feed",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    data class Data(val couponList: CouponList?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // This is the top of the write path. Each level calls the marshaller of the level
            // below it, going from couponList down to each coupon.
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], this.couponList?.marshaller()) }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                // This is the top of the read path. couponList is read with
                // CouponListQueryDataCompanionInvokeCouponListClosure1x1, and a missing couponList
                // gives Data(null).
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0], CouponListQueryDataCompanionInvokeCouponListClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return CouponListQueryDataCompanionMapperInlinedInvokeClosure()
            }

            /**
             * The argument map binds couponList's shopId and type to variables of the same names.
             * These names must match the $shopId and $type declared in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "couponList",
                    "couponList",
                    mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
                        "type" to mapOf("kind" to "Variable", "variableName" to "type")
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

    companion object {
        /**
         * The id is returned by operationId(). Its value is kept as given and isn't derived here.
         */
        public const val OPERATION_ID: String =
            "722b3daa6a7eddc4920726c8adf9ded8a5a043f964d24dc190fd37a5fc6fbd14"

        /**
         * The dollar signs are escaped so Kotlin doesn't treat them as string templates. The text
         * is minified once, when the companion initializes. Every field selected here must have a
         * matching RESPONSE_FIELDS entry at the same level, or the reader and the reply will
         * disagree.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CouponList(\$shopId: Int!, \$type: String!) {\n" +
                "  couponList(shopId: \$shopId, type: \$type) {\n" +
                "    __typename\n" +
                "    feed {\n" +
                "      __typename\n" +
                "      coupon {\n" +
                "        __typename\n" +
                "        id\n" +
                "        useStartDate\n" +
                "        useEndDate\n" +
                "        kind\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * The name must match the operation name in QUERY_DOCUMENT, CouponList.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CouponList"
            }
        }
    }
}
