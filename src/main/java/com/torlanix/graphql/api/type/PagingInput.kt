package com.torlanix.graphql.api.type

import e.d.a.g.i
import e.d.a.g.j
import e.d.a.g.t.f
import e.d.a.g.t.g

/**
 * The paging input for separate record pages.
 *
 * @param count The size of the records loaded per page.
 * @param startIndex The start index of the records loaded per page.
 */
data class PagingInput(
  val count: i<Int?> = i(null, false),
  val startIndex: Int
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      // count may be omitted or sent as explicit null; startIndex is always written.
      if (count.b) {
        writer.a("count", count.a)
      }
      writer.a("startIndex", startIndex)
    }
  }
}
