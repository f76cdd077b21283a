/*
 * Defines a GraphQL query operation that asks for a hot-sale ranking list, using three required
 * variables: shopId, maxCount and period. Requests are built by OperationRequestBodyComposer from
 * this object, its query document and its variables. Every parse overload ends in
 * parse(BufferedSource, ScalarTypeAdapters), which hands off to SimpleOperationResponseParser.
 * That parser uses responseFieldMapper to build Data, and Data in turn builds one
 * HotSaleRankingList per list item. The marshallers write the same fields back in RESPONSE_FIELDS
 * order, so the index order there, in the marshallers and in the invoke readers must stay aligned.
 */
package com.torlanix.graphql.api.hotsale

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

import kotlin.jvm.Transient

data class HotSaleRankingListQuery(val shopId: Int, val maxCount: Int, val period: String) : Query<HotSaleRankingListQuery.Data, HotSaleRankingListQuery.Data, Operation.Variables> {
   @Transient
   private val variables: Operation.Variables = HotSaleRankingListQueryVariablesClosure(this)

   /**
    * Uses autoPersistQueries=false and withQueryDocument=true, so the body carries the full query
    * text rather than only the operation id.
    */
   override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
   }

   override fun name(): OperationName {
      return HotSaleRankingListQuery.OPERATION_NAME
   }

   @Throws(IOException::class)
   override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<HotSaleRankingListQuery.Data> {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
   }

   /**
    * The same minified text is what composeRequestBody embeds when withQueryDocument is true.
    */
   override fun queryDocument(): String {
      return HotSaleRankingListQuery.QUERY_DOCUMENT
   }

   override fun responseFieldMapper(): ResponseFieldMapper<HotSaleRankingListQuery.Data> {
      return ResponseFieldMapper.invoke { reader -> HotSaleRankingListQuery.Data.Companion.invoke(reader) }
   }

   override fun variables(): Operation.Variables {
      return variables
   }

   /**
    * Same flags as the overload above, but with the default scalar adapters.
    */
   override fun composeRequestBody(): ByteString {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
   }

   @Throws(IOException::class)
   override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<HotSaleRankingListQuery.Data> {
      // Copies the bytes into an okio Buffer so they go through the BufferedSource overload and
      // its parser path.
      val buffer = Buffer()
      buffer.write(byteString)
      return parse(buffer, scalarTypeAdapters)
   }

   @Throws(IOException::class)
   override fun parse(source: BufferedSource): Response<HotSaleRankingListQuery.Data> {
      return parse(source, ScalarTypeAdapters.DEFAULT)
   }

   /**
    * This is the general form; the other composeRequestBody overloads fix the two flags.
    */
   override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
   }

   @Throws(IOException::class)
   override fun parse(byteString: ByteString): Response<HotSaleRankingListQuery.Data> {
      return parse(byteString, ScalarTypeAdapters.DEFAULT)
   }

   override fun operationId(): String {
      // This literal duplicates OPERATION_ID in the companion, so a change to one needs the same
      // change to the other.
      return "b1f8bd2fe7c166f0a0ea5a2b7c3d425df0fc03a81f1e8d953da7dfe85581b4b9"
   }

   override fun wrapData(data: HotSaleRankingListQuery.Data?): HotSaleRankingListQuery.Data? {
      // The raw and wrapped data types are both Data, so the value passes through unchanged.
      return data
   }

   /**
    * Both the list and its items are nullable, matching the field's optional flag in
    * RESPONSE_FIELDS.
    */
   data class Data(val hotSaleRankingList: List<HotSaleRankingListQuery.HotSaleRankingList?>?) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller {
         // A null item is passed on as writeObject(null), and a null list skips the loop through
         // the safe call.
         return ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(Data.Companion.RESPONSE_FIELDS[0], this@Data.hotSaleRankingList) { list, listItemWriter ->
               list?.forEach { item ->
                  listItemWriter.writeObject(item?.marshaller())
               }
            }
         }
      }

      companion object {
         /**
          * Each argument maps to the variable of the same name, so values are read from the
          * request variables and not inlined into the field.
          */
         @JvmField
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forList("hotSaleRankingList", "hotSaleRankingList", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "maxCount" to mapOf("kind" to "Variable", "variableName" to "maxCount"), "period" to mapOf("kind" to "Variable", "variableName" to "period")), true, emptyList()))

         operator fun invoke(reader: ResponseReader): Data {
            // readObject is called once per list element, and each element is handed to
            // HotSaleRankingList.invoke.
            return Data(reader.readList(Data.Companion.RESPONSE_FIELDS[0]) { listItemReader ->
               listItemReader.readObject { objectReader -> HotSaleRankingListQuery.HotSaleRankingList.Companion.invoke(objectReader) }
            })
         }

         fun Mapper(): ResponseFieldMapper<Data> {
            return ResponseFieldMapper.invoke { responseReader -> HotSaleRankingListQuery.Data.Companion.invoke(responseReader) }
         }
      }
   }

   /**
    * __typename defaults to the result type name. The other fields may be null whenever the
    * response omits them.
    */
   data class HotSaleRankingList(val __typename: String = "HotSaleRankingResult", val salePageId: Int?, val salePageTitle: String?, val picUrl: String?, val price: Double?, val suggestPrice: Double?) {
      fun marshaller(): ResponseFieldMarshaller {
         return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[0], this@HotSaleRankingList.__typename)
            writer.writeInt(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[1], this@HotSaleRankingList.salePageId)
            writer.writeString(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[2], this@HotSaleRankingList.salePageTitle)
            writer.writeString(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[3], this@HotSaleRankingList.picUrl)
            writer.writeDouble(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[4], this@HotSaleRankingList.price)
            writer.writeDouble(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[5], this@HotSaleRankingList.suggestPrice)
         }
      }

      companion object {
         @JvmField
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, emptyList()), ResponseField.Companion.forInt("salePageId", "salePageId", null, true, emptyList()), ResponseField.Companion.forString("salePageTitle", "salePageTitle", null, true, emptyList()), ResponseField.Companion.forString("picUrl", "picUrl", null, true, emptyList()), ResponseField.Companion.forDouble("price", "price", null, true, emptyList()), ResponseField.Companion.forDouble("suggestPrice", "suggestPrice", null, true, emptyList()))

         operator fun invoke(reader: ResponseReader): HotSaleRankingListQuery.HotSaleRankingList {
            // The !! throws NullPointerException if __typename is missing or null. Every other
            // field is kept as read, null included.
            return HotSaleRankingListQuery.HotSaleRankingList(reader.readString(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[0])!!, reader.readInt(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[1]), reader.readString(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[2]), reader.readString(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[3]), reader.readDouble(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[4]), reader.readDouble(HotSaleRankingListQuery.HotSaleRankingList.Companion.RESPONSE_FIELDS[5]))
         }

         fun Mapper(): ResponseFieldMapper<HotSaleRankingListQuery.HotSaleRankingList> {
            return ResponseFieldMapper.invoke { responseReader -> HotSaleRankingListQuery.HotSaleRankingList.Companion.invoke(responseReader) }
         }
      }
   }

   companion object {
      const val OPERATION_ID: String = "b1f8bd2fe7c166f0a0ea5a2b7c3d425df0fc03a81f1e8d953da7dfe85581b4b9"
      /**
       * The three variables are declared non-null (Int!, String!), which matches the non-nullable
       * constructor parameters that feed them.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query HotSaleRankingList(\$shopId: Int!, \$maxCount: Int!, \$period: String!) {\n  hotSaleRankingList(shopId: \$shopId, maxCount: \$maxCount, period: \$period) {\n    __typename\n    salePageId\n    salePageTitle\n    picUrl\n    price\n    suggestPrice\n  }\n}")
      val OPERATION_NAME: OperationName = object : OperationName {
         override fun name(): String {
            // Must match the operation name written in QUERY_DOCUMENT.
            return "HotSaleRankingList"
         }
      }
   }
}
