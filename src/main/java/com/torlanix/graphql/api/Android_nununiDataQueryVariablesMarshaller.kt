/*
 * Writes the nununi query's variables to an InputFieldWriter in the order shopId, nununiInput,
 * isLoadProductInfo, reading each value from the query held by the wrapped variables.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class Android_nununiDataQueryVariablesMarshaller(
  val variables: AndroidNununiDataQueryVariablesClosure
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", variables.query.shopId)
    // nununiInput is an input object, so it is written through its own marshaller and not as a
    // scalar value.
    writer.writeObject("nununiInput", variables.query.nununiInput.marshaller())
    writer.writeBoolean("isLoadProductInfo", variables.query.isLoadProductInfo)
  }
}
