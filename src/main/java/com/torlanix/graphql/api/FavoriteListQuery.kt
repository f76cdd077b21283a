/*
 * Describes an Apollo GraphQL query that fetches the favorite list for one shop, keyed by the
 * shopId it is built with. Requests go out through the composeRequestBody overloads, which take
 * the operation id, the minified query document and the shopId variable. Every parse overload ends
 * in SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, then
 * Favorite.invoke for each list item. The readers and marshallers look up fields by index in the
 * RESPONSE_FIELDS arrays, so the order of each array must match the order its code reads and
 * writes in.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * 取得『我的收藏』的列表
 */
data class FavoriteListQuery(val shopId: Int) : Query<FavoriteListQuery.Data, FavoriteListQuery.Data, Operation.Variables> {
    /**
     * Built from shopId and marked transient so Java serialization skips it; the data class's
     * equals and hashCode use only shopId.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match the $shopId variable name declared in QUERY_DOCUMENT, or the server
        // will not bind the value.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf(
                "shopId" to shopId,
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same single Int under the same name as valueMap, so both forms of the
            // variables agree.
            return InputFieldMarshaller { writer -> writer.writeInt("shopId", shopId) }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The raw and wrapped data types are both Data, so the data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Used by the response parser to turn the top-level reader into Data; it does the same as
     * Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads all end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for auto-persisted queries and true for including the document, so the body
     * carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    companion object {
        // Opaque fixed value returned as is by operationId().
        const val OPERATION_ID = "a035b693fcb5263d74c83dd62fdf2009eb12ba7918059b6ec3a2116014553dab"

        // Minified once when the companion object is first used; the ${'$'} escapes leave a
        // literal $ in the raw string, so GraphQL sees $shopId.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                query FavoriteList(${'$'}shopId: Int!) {
                  favorite(shopId: ${'$'}shopId) {
                    __typename
                    salePageId
                    title
                    picUrl
                    suggestPrice
                    price
                    shopId
                  }
                }
            """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FavoriteList"
        }
    }

    /**
     * Both the list and its items may be null; the marshaller writes each item through that item's
     * own marshaller.
     */
    data class Data(val favorite: List<Favorite?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(
                    FavoriteListQuery.Data.RESPONSE_FIELDS.get(0),
                    this@Data.favorite
                ) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = run {
                // Tells Apollo that the favorite field's shopId argument comes from the operation
                // variable shopId, not from a literal value.
                val arguments: Map<String, Any> = mapOf(
                    "shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")
                )
                // Holds a single entry, so index 0 is always favorite; the true flag marks it as
                // nullable.
                arrayOf(
                    ResponseField.forList( "favorite", "favorite", arguments, true,
                        emptyList()
                    )
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }

            /**
             * readList calls the lambda once per list element, and each element is read as an
             * object by Favorite.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    favorite = reader.readList(
                        RESPONSE_FIELDS.get(0)
                    ) { listItemReader ->
                        listItemReader.readObject { objectReader -> Favorite.invoke(objectReader) }
                    }
                )
            }
        }
    }

    /**
     * The __typename default applies only when a Favorite is built in code; parsed values take
     * whatever string the response holds.
     */
    data class Favorite(
        val __typename: String = "FavoriteResult",
        val salePageId: Int?,
        val title: String?,
        val picUrl: String?,
        val suggestPrice: Double?,
        val price: Double?,
        val shopId: Int?
    ) {
        /**
         * Writes fields in index order 0 to 6, matching RESPONSE_FIELDS, so each value lines up
         * with its field definition.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FavoriteListQuery.Favorite.Companion.RESPONSE_FIELDS.get(0), this.__typename)
                writer.writeInt(FavoriteListQuery.Favorite.Companion.RESPONSE_FIELDS.get(1), this.salePageId)
                writer.writeString(FavoriteListQuery.Favorite.Companion.RESPONSE_FIELDS.get(2), this.title)
                writer.writeString(FavoriteListQuery.Favorite.Companion.RESPONSE_FIELDS.get(3), this.picUrl)
                writer.writeDouble(FavoriteListQuery.Favorite.Companion.RESPONSE_FIELDS.get(4), this.suggestPrice)
                writer.writeDouble(FavoriteListQuery.Favorite.Companion.RESPONSE_FIELDS.get(5), this.price)
                writer.writeInt(FavoriteListQuery.Favorite.Companion.RESPONSE_FIELDS.get(6), this.shopId)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt( "salePageId", "salePageId", emptyMap(), true, emptyList()),
                ResponseField.forString( "title", "title", emptyMap(), true, emptyList()),
                ResponseField.forString( "picUrl", "picUrl", emptyMap(), true, emptyList()),
                ResponseField.forDouble( "suggestPrice", "suggestPrice", emptyMap(), true, emptyList()),
                ResponseField.forDouble( "price", "price", emptyMap(), true, emptyList()),
                ResponseField.forInt( "shopId", "shopId", emptyMap(), true, emptyList())
            )

            fun Mapper() = object : ResponseFieldMapper<Favorite> {
                override fun map(responseReader: ResponseReader): Favorite =
                        Favorite.invoke(responseReader)
            }

            /**
             * The !! on __typename throws a NullPointerException if the response lacks it; the
             * other reads may return null and are stored as is.
             */
            operator fun invoke(reader: ResponseReader): Favorite {
                return Favorite(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    salePageId = reader.readInt(RESPONSE_FIELDS[1]),
                    title = reader.readString(RESPONSE_FIELDS[2]),
                    picUrl = reader.readString(RESPONSE_FIELDS[3]),
                    suggestPrice = reader.readDouble(RESPONSE_FIELDS[4]),
                    price = reader.readDouble(RESPONSE_FIELDS.get(5)),
                    shopId = reader.readInt(RESPONSE_FIELDS[6])
                )
            }
        }
    }
}
