/*
 * Defines a GraphQL query that fetches, for one shop id, a nullable list of entries, each holding
 * a nullable list of discount records, and converts between the JSON response and typed objects.
 * To send it, a client composes a request body from QUERY_DOCUMENT, OPERATION_ID and the variables
 * built from shopId. The parse overloads all reach SimpleOperationResponseParser, which builds
 * Data through responseFieldMapper. Data reads its list of ShopCyteRoList objects, and each of
 * those reads its list of CyteRoList objects. Each nested type pairs a RESPONSE_FIELDS array with
 * an invoke(reader) and a marshaller that both address fields by array index, so the array order,
 * the reads and the writes must stay in step.
 */
package com.torlanix.graphql.api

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
import com.torlanix.graphql.api.type.CustomType
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashCode depend only on shopId, so two queries for the same shop
 * compare equal.
 */
data class CyteRoListQuery(val shopId: Int) : Query<CyteRoListQuery.Data, CyteRoListQuery.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = CyteRoListQueryVariablesClosure(this)

    /**
     * Returns the same fixed string for every instance, whatever shopId is.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands back a new mapper object on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CyteRoListQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * The data and wrapped types are the same, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The other three parse overloads all end here, either directly or by first wrapping their
     * bytes or supplying default adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT; callers that need a specific adapter for the TIMESTAMP
     * fields should call the two-argument overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().apply { write(byteString) }, scalarTypeAdapters)

    /**
     * The flags false and true mean no automatic persisted query and the full query document
     * included in the body.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * General form; the two shorter overloads fix autoPersistQueries to false and
     * withQueryDocument to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * shopCyteRoList and each of its elements are nullable, so an empty response, a null list and
     * null entries all have to be handled by callers.
     */
    data class Data(val shopCyteRoList: List<ShopCyteRoList?>?) : Operation.Data {
        // Writes under RESPONSE_FIELDS[0], the same descriptor invoke reads, so serialized data
        // can be read back the same way.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.shopCyteRoList, CyteRoListQueryDataMarshallerClosure1x1)
        }

        companion object {
            /**
             * The single field is nullable and takes its shopId argument from the operation
             * variable of that name rather than a literal, so the name must match $shopId in
             * QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "shopCyteRoList", "shopCyteRoList", mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        )
                    ),
                    true, emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> = CyteRoListQueryDataCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readList(RESPONSE_FIELDS[0], CyteRoListQueryDataCompanionInvokeShopCyteRoListClosure1x1)
                )
            }
        }
    }

    /**
     * cyteRoList may be null as well as contain null entries, independent of the outer list.
     */
    data class ShopCyteRoList(val __typename: String = "ShopCyteRoList", val cyteRoList: List<CyteRoList?>?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCyteRoList.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ShopCyteRoList.cyteRoList, CyteRoListQueryShopCyteRoListMarshallerClosure1x1)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("cyteRoList", "cyteRoList", emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<ShopCyteRoList> =
                CyteRoListQueryShopCyteRoListCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): ShopCyteRoList {
                // __typename is declared non-nullable, so a missing value fails at the !! with a
                // NullPointerException; the default "ShopCyteRoList" applies only when the object
                // is built in code.
                return ShopCyteRoList(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1], CyteRoListQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1)
                )
            }
        }
    }

    /**
     * Every field except __typename is nullable, so each one can be null in a record even when the
     * record itself is present.
     */
    data class CyteRoList(
        val __typename: String = "CyteRo",
        val id: Int?,
        val typeDef: String?,
        val discountTypeDef: String?,
        val discountPercent: Double?,
        val discountPrice: Double?,
        val startDateTime: Timestamp?,
        val endDateTime: Timestamp?
    ) {
        /**
         * Writes fields in array order, index 0 through 7, matching the reads in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CyteRoList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@CyteRoList.id)
            writer.writeString(RESPONSE_FIELDS[2], this@CyteRoList.typeDef)
            writer.writeString(RESPONSE_FIELDS[3], this@CyteRoList.discountTypeDef)
            writer.writeDouble(RESPONSE_FIELDS[4], this@CyteRoList.discountPercent)
            writer.writeDouble(RESPONSE_FIELDS[5], this@CyteRoList.discountPrice)
            // The cast is needed because writeCustom takes a CustomTypeField; indexes 6 and 7 are
            // built with forCustomType, so reordering the array would make these casts throw
            // ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@CyteRoList.startDateTime)
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@CyteRoList.endDateTime)
        }

        companion object {
            /**
             * Positions are fixed: 0 __typename, 1 id, 2 typeDef, 3 discountTypeDef, 4
             * discountPercent, 5 discountPrice, 6 startDateTime, 7 endDateTime.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("id", "id", emptyMap(), true, emptyList()),
                ResponseField.forString("typeDef", "typeDef", emptyMap(), true, emptyList()),
                ResponseField.forString("discountTypeDef", "discountTypeDef", emptyMap(), true, emptyList()),
                ResponseField.forDouble("discountPercent", "discountPercent", emptyMap(), true, emptyList()),
                ResponseField.forDouble("discountPrice", "discountPrice", emptyMap(), true, emptyList()),
                ResponseField.forCustomType("startDateTime", "startDateTime", emptyMap(), true, CustomType.TIMESTAMP, emptyList()),
                ResponseField.forCustomType("endDateTime", "endDateTime", emptyMap(), true, CustomType.TIMESTAMP, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<CyteRoList> =
                CyteRoListQueryCyteRoListCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): CyteRoList {
                // Arguments are positional and follow the constructor order, so reading index 4
                // supplies discountPercent and index 5 supplies discountPrice; swapping two reads
                // of the same type would still compile but mix up values.
                return CyteRoList(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readDouble(RESPONSE_FIELDS[4]),
                    reader.readDouble(RESPONSE_FIELDS[5]),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "a7f068babfb08ad420ae7cc79f35c4ae8fa6d5a8ac743076848aeff4dd8f267d"
        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, giving $shopId. The selected
         * fields must match the RESPONSE_FIELDS arrays, and minify runs once, when the companion
         * is initialized.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query CyteRoList(${'$'}shopId: Int!) {\n  shopCyteRoList(shopId: ${'$'}shopId) {\n    __typename\n    cyteRoList {\n      __typename\n      id\n      typeDef\n      discountTypeDef\n      discountPercent\n      discountPrice\n      startDateTime\n      endDateTime\n    }\n  }\n}")

        val OPERATION_NAME: OperationName =
            object : OperationName {
                // Matches the operation name after the query keyword in QUERY_DOCUMENT.
                override fun name(): String = "CyteRoList"
            }
    }
}
