package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input as i
import com.apollographql.apollo.api.InputType as j
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g

/**
 * Get Nununi sale page by salePageId.
 */
data class NununiSalePage(
  val salePageId: i<kotlin.String> = i.absent()
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      // Only a flagged salePageId is written; leaving it unset omits the key instead of sending
      // null.
      if (salePageId.defined) {
        writer.writeString("salePageId", salePageId.value)
      }
    }
  }
}
