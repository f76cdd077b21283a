package com.torlanix.graphql.api.type

import e.d.a.g.i
import e.d.a.g.j
import e.d.a.g.t.f
import e.d.a.g.t.g

/**
 * Get Nununi sale page by category.
 */
data class NununiCategory(
  val categoryId: i<kotlin.String> = i(null, false)
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      // The field is written only when flagged as set, so an unset id is omitted rather than sent
      // as null.
      if (categoryId.b) {
        writer.writeString("categoryId", categoryId.a)
      }
    }
  }
}
