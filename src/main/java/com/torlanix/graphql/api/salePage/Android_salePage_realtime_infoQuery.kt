/*
 * Defines a GraphQL query that asks for a sale page's live prices, status and stock quantities,
 * keyed by shop id, sale page id and source type. The query class gives Apollo its document, name,
 * id and variables, builds request bodies through OperationRequestBodyComposer, and turns response
 * bytes into Data through SimpleOperationResponseParser. The result is a tree: Data holds an
 * optional SalePage, which holds optional RealTimeData and an optional list of SellingQty. Each
 * level's companion reads it from a ResponseReader by indexing a fixed RESPONSE_FIELDS array, and
 * its marshaller writes it back by the same indexes, so the two must stay in step.
 */
package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.SalePageSourceType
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class Android_salePage_realtime_infoQuery(
  val shopId: Int,
  val salePageId: String,
  val source: SalePageSourceType
) : Query<Android_salePage_realtime_infoQuery.Data, Android_salePage_realtime_infoQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it; it is built once per instance from this query
   * object.
   */
  @Transient
  private val variables: Operation.Variables = AndroidSalePageRealtimeInfoQueryVariablesClosure(this)
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Data is used both as the raw and the wrapped type, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * The flags false and true turn off automatic persisted queries and put the full query document
   * in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller pick both flags, for example true and false to send only the operation id for
   * a persisted query.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Hands the whole stream, this query and the adapters to the parser; read failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // okio's Buffer is itself a BufferedSource, so copying the bytes into one lets this overload
    // reuse the stream-based parse.
    val buffer: Buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Returns a new mapper object on every call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return AndroidSalePageRealtimeInfoQueryResponseFieldMapperInlinedInvokeClosure()
  }

  /**
   * salePage is null when the response holds null for that field, since the field is declared
   * optional.
   */
  data class Data(
    val salePage: SalePage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
       writer.writeObject(RESPONSE_FIELDS[0], salePage?.marshaller())
      }
    }

    companion object {
      /**
       * The three arguments are Variable references, so their values come from this query's
       * variables by name and are not written into the field itself.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("salePage", "salePage", mapOf<String, Any>("shopId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shopId"), "salePageId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "salePageId"), "source" to mapOf<String, Any>("kind" to "Variable", "variableName" to "source")), true, emptyList())
      )

      /**
       * Reads the single salePage field; a nested object is handed to its own reader, and null
       * stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          salePage = readObject(RESPONSE_FIELDS[0], AndroidSalePageRealtimeInfoQueryDataCompanionInvokeSalePageClosure1x1)
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return AndroidSalePageRealtimeInfoQueryDataCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * __typename defaults to the type name, so hand-built instances need not supply it.
   */
  data class SalePage(
    val __typename: String = "SalePageModule",
    val realTimeData: RealTimeData?,
    val sellingQty: List<SellingQty>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       writer.writeObject(RESPONSE_FIELDS[1], realTimeData?.marshaller())
       // Each list element is written through the given closure; a null list is passed on as null.
       writer.writeList(RESPONSE_FIELDS[2], sellingQty, AndroidSalePageRealtimeInfoQuerySalePageMarshallerClosure1x1)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("realTimeData", "realTimeData", null, true, emptyList()),
        ResponseField.forList("sellingQty", "sellingQty", null, true, emptyList())
      )

      /**
       * __typename is declared non-optional, so !! throws NullPointerException if it is missing.
       */
      operator fun invoke(reader: ResponseReader): SalePage = reader.run {
        SalePage(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          realTimeData = readObject(RESPONSE_FIELDS[1], AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeRealTimeDataClosure1x1),
          sellingQty = readList(RESPONSE_FIELDS[2], AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeSellingQtyClosure1x1)?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<SalePage> {
        return AndroidSalePageRealtimeInfoQuerySalePageCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Every price and statusDef may be null independently; no ordering between min, max and price is
   * checked.
   */
  data class RealTimeData(
    val __typename: String = "SalePageRealTimeData",
    val suggestPrice: Double?,
    val price: Double?,
    val minPrice: Double?,
    val minSuggestPrice: Double?,
    val maxPrice: Double?,
    val maxSuggestPrice: Double?,
    val statusDef: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Fields are written in RESPONSE_FIELDS order 0 to 7, matching the order in which invoke
      // reads them.
      return ResponseFieldMarshaller.invoke { writer ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       writer.writeDouble(RESPONSE_FIELDS[1], suggestPrice)
       writer.writeDouble(RESPONSE_FIELDS[2], price)
       writer.writeDouble(RESPONSE_FIELDS[3], minPrice)
       writer.writeDouble(RESPONSE_FIELDS[4], minSuggestPrice)
       writer.writeDouble(RESPONSE_FIELDS[5], maxPrice)
       writer.writeDouble(RESPONSE_FIELDS[6], maxSuggestPrice)
       writer.writeString(RESPONSE_FIELDS[7], statusDef)
      }
    }

    companion object {
      /**
       * Indexes here are shared by invoke and marshaller, so inserting a field means renumbering
       * both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, emptyList()),
        ResponseField.forDouble("price", "price", null, true, emptyList()),
        ResponseField.forDouble("minPrice", "minPrice", null, true, emptyList()),
        ResponseField.forDouble("minSuggestPrice", "minSuggestPrice", null, true, emptyList()),
        ResponseField.forDouble("maxPrice", "maxPrice", null, true, emptyList()),
        ResponseField.forDouble("maxSuggestPrice", "maxSuggestPrice", null, true, emptyList()),
        ResponseField.forString("statusDef", "statusDef", null, true, emptyList())
      )

      /**
       * Missing doubles come back as null rather than 0.0, because every double field is declared
       * optional.
       */
      operator fun invoke(reader: ResponseReader): RealTimeData = reader.run {
        RealTimeData(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          suggestPrice = readDouble(RESPONSE_FIELDS[1]),
          price = readDouble(RESPONSE_FIELDS[2]),
          minPrice = readDouble(RESPONSE_FIELDS[3]),
          minSuggestPrice = readDouble(RESPONSE_FIELDS[4]),
          maxPrice = readDouble(RESPONSE_FIELDS[5]),
          maxSuggestPrice = readDouble(RESPONSE_FIELDS[6]),
          statusDef = readString(RESPONSE_FIELDS[7])
        )
      }

      fun Mapper(): ResponseFieldMapper<RealTimeData> {
        return AndroidSalePageRealtimeInfoQueryRealTimeDataCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * stockQty is nullable, so a missing quantity is not the same as zero stock.
   */
  data class SellingQty(
    val __typename: String = "SkuSellingQty",
    val stockQty: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
       writer.writeString(RESPONSE_FIELDS[0], __typename)
       writer.writeInt(RESPONSE_FIELDS[1], stockQty)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forInt("stockQty", "stockQty", null, true, emptyList())
      )

      /**
       * Same pattern as the other levels: __typename is forced non-null and stockQty is read as a
       * nullable Int.
       */
      operator fun invoke(reader: ResponseReader): SellingQty = reader.run {
        SellingQty(
          __typename = readString(RESPONSE_FIELDS[0])!!, 
          stockQty = readInt(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SellingQty> {
        return AndroidSalePageRealtimeInfoQuerySellingQtyCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String = "d88bd7cb5cbb146c65221fb07fe6bb58592c834dcadbf4789ad5bf8812111d34"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips the leading bars,
     * and the result is minified once when the companion loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
    |query android_salePage_realtime_info(${'$'}shopId: Int!, ${'$'}salePageId: String!, ${'$'}source: SalePageSourceType!) {
    |  salePage(shopId: ${'$'}shopId, salePageId: ${'$'}salePageId, source: ${'$'}source) {
    |    __typename
    |    realTimeData {
    |      __typename
    |      suggestPrice
    |      price
    |      minPrice
    |      minSuggestPrice
    |      maxPrice
    |      maxSuggestPrice
    |      statusDef
    |    }
    |    sellingQty {
    |      __typename
    |      stockQty
    |    }
    |  }
    |}
    """.trimMargin()
    )

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_salePage_realtime_info"
    }
  }
}
