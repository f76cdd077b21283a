package com.torlanix.graphql.api

import e.d.a.g.t.f
import e.d.a.g.t.g
import java.io.IOException

class AndroidGetAppInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(
  val variables: AndroidGetAppInfoQueryVariablesClosure
) : f {
  @Throws(IOException::class)
  override fun marshal(writer: g) {
    // Writes shopId under the name used as the variable in the query document.
    writer.a("shopId", variables.query.shopId)
  }
}
