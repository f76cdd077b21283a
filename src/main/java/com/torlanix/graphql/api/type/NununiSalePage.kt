package com.torlanix.graphql.api.type

import e.d.a.g.i
import e.d.a.g.j
import e.d.a.g.t.f
import e.d.a.g.t.g

/**
 * Get Nununi sale page by salePageId.
 */
data class NununiSalePage(
  val salePageId: i<kotlin.String> = i(null, false)
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      // Only a flagged salePageId is written; leaving it unset omits the key instead of sending
      // null.
      if (salePageId.b) {
        writer.writeString("salePageId", salePageId.a)
      }
    }
  }
}
