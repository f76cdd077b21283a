/*
 * Defines a GraphQL query, for the Apollo client, that fetches a shop's editor-pick list by its
 * integer shop id and maps the JSON reply to typed Kotlin objects. Request bodies are built by
 * passing this operation to OperationRequestBodyComposer. Replies go through
 * SimpleOperationResponseParser, which uses the response field mapper to build Data. Data reads
 * the list, and EditorPickList reads and writes its nine fields by index into its RESPONSE_FIELDS
 * array, so that array, the reads and the marshaller writes must stay aligned position by
 * position.
 */
package com.torlanix.graphql.api.infoModule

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
import com.torlanix.graphql.api.type.InfoModuleType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class InfoModuleRecommendQuery(val shopId: Int) : Query<InfoModuleRecommendQuery.Data, InfoModuleRecommendQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = InfoModuleRecommendQueryVariablesClosure(this)
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    companion object {
        /**
         * Returned by operationId(), which the request composer can read from the operation it is
         * given.
         */
        const val OPERATION_ID = "e6b9f8acd738a64cb3df2260d50158617b7f4edc5a50b70d50feb7747a1e4f0f"

        /**
         * Minified once when the companion is initialized; $shopId is declared Int! and shopId is
         * a non-null Int, so the variable always has a value, and the selected fields must match
         * EditorPickList.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query InfoModuleRecommend(\$shopId: Int!) {" +
                "\n  editorPickList(shopId: \$shopId) {" +
                "\n    __typename" +
                "\n    pubContentId" +
                "\n    type" +
                "\n    title" +
                "\n    subTitle" +
                "\n    uuid" +
                "\n    coverImageUrl" +
                "\n    firmUrl" +
                "\n    publishedDate" +
                "\n  }" +
                "\n}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "InfoModuleRecommend"
        }
    }

    /**
     * Data is also the wrapped type, so parsed data is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = InfoModuleRecommendQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Nullable at two levels: the whole list may be absent, and any single element may be null.
     */
    data class Data(val editorPickList: List<EditorPickList?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Each element is written through its own marshaller; a null element passes null
                // to writeObject.
                writer.writeList(RESPONSE_FIELDS[0], editorPickList) { list, listItemWriter ->
                    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The argument map binds the field's shopId argument to the operation variable named
             * shopId rather than to a literal, and true marks the list field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "editorPickList", "editorPickList", mapOf<String, Any>("shopId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shopId")), true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    editorPickList = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject { EditorPickList(it) }
                    }
                )
            }

            /**
             * Gives the same result as invoke, wrapped as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
            }
        }
    }

    data class EditorPickList(
        val __typename: String = "EditorPickResult",
        val pubContentId: Int?,
        val type: InfoModuleType?,
        val title: String?,
        val subTitle: String?,
        val uuid: String?,
        val coverImageUrl: String?,
        val firmUrl: String?,
        val publishedDate: String?
    ) {
        /**
         * Writes the fields in the same index order as invoke reads them; type is written as its
         * rawValue, so a null enum writes null.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], pubContentId)
                writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], title)
                writer.writeString(RESPONSE_FIELDS[4], subTitle)
                writer.writeString(RESPONSE_FIELDS[5], uuid)
                writer.writeString(RESPONSE_FIELDS[6], coverImageUrl)
                writer.writeString(RESPONSE_FIELDS[7], firmUrl)
                writer.writeString(RESPONSE_FIELDS[8], publishedDate)
            }
        }

        companion object {
            /**
             * Only __typename is required (false); every other field is optional and may read as
             * null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false, null
                ),
                ResponseField.forInt(
                    "pubContentId", "pubContentId", null, true, null
                ),
                ResponseField.forEnum(
                    "type", "type", null, true, null
                ),
                ResponseField.forString(
                    "title", "title", null, true, null
                ),
                ResponseField.forString(
                    "subTitle", "subTitle", null, true, null
                ),
                ResponseField.forString(
                    "uuid", "uuid", null, true, null
                ),
                ResponseField.forString(
                    "coverImageUrl", "coverImageUrl", null, true, null
                ),
                ResponseField.forString(
                    "firmUrl", "firmUrl", null, true, null
                ),
                ResponseField.forString(
                    "publishedDate", "publishedDate", null, true, null
                )
            )

            operator fun invoke(reader: ResponseReader): EditorPickList {
                // The !! throws NullPointerException if the reader returns null for __typename,
                // the one field declared required.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val pubContentId = reader.readInt(RESPONSE_FIELDS[1])
                // The enum is read as a plain string and converted with
                // InfoModuleType.safeValueOf; a null string yields a null type without calling it.
                val type = reader.readString(RESPONSE_FIELDS[2])?.let { InfoModuleType.safeValueOf(it) }
                val title = reader.readString(RESPONSE_FIELDS[3])
                val subTitle = reader.readString(RESPONSE_FIELDS[4])
                val uuid = reader.readString(RESPONSE_FIELDS[5])
                val coverImageUrl = reader.readString(RESPONSE_FIELDS[6])
                val firmUrl = reader.readString(RESPONSE_FIELDS[7])
                val publishedDate = reader.readString(RESPONSE_FIELDS[8])
                return EditorPickList(__typename, pubContentId, type, title, subTitle, uuid, coverImageUrl, firmUrl, publishedDate)
            }

            /**
             * Mapper for a single list element, used where an EditorPickList is mapped on its own.
             */
            fun Mapper(): ResponseFieldMapper<EditorPickList> = InfoModuleRecommendQueryEditorPickListCompanionMapperInlinedInvokeClosure()
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun operationId(): String = OPERATION_ID
    /**
     * The full overload; the shorter ones below fix autoPersistQueries to false and
     * withQueryDocument to true, and the no-argument one also uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Delegates with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Delegates with ScalarTypeAdapters.DEFAULT, then follows the ByteString path above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
}
