/*
 * Serializes the query's three variables, reached through the closure's query property, into the
 * request.
 */
package com.torlanix.graphql.api.hotsale

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

// Writes the query's variables into the request's input fields.
class HotSaleRankingListQueryVariablesMarshallerInlinedInvokeClosure1x1(@JvmField val variables: HotSaleRankingListQueryVariablesClosure) : InputFieldMarshaller {
   @Throws(IOException::class)
   override fun marshal(writer: InputFieldWriter) {
      // These keys must match the $shopId, $maxCount and $period names declared in QUERY_DOCUMENT.
      writer.writeInt("shopId", variables.query.shopId)
      writer.writeInt("maxCount", variables.query.maxCount)
      writer.writeString("period", variables.query.period)
   }
}
