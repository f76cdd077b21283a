package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g
import java.io.IOException

class AndroidGetAppInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(
  val variables: AndroidGetAppInfoQueryVariablesClosure
) : f {
  @Throws(IOException::class)
  override fun marshal(writer: g) {
    // Writes shopId under the name used as the variable in the query document.
    writer.writeInt("shopId", variables.query.shopId)
  }
}
