/*
 * Serializes the query's variables for a request: the marshaller writes the single Int variable
 * shopId, taken from the query held by the variables closure.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidGetAppInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(
  val variables: AndroidGetAppInfoQueryVariablesClosure
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", variables.query.shopId)
  }
}
