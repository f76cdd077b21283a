package com.torlanix.graphql.api.type

import e.d.a.g.i
import e.d.a.g.j
import e.d.a.g.t.f
import e.d.a.g.t.g

/**
 * Get Nununi sale page by sale page tags.
 */
data class NununiTagCategory(
  val tags: i<List<kotlin.String>> = i(null, false),
  val sort: i<kotlin.String> = i(null, false),
  val pagingInput: i<PagingInput?> = i(null, false)
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      if (tags.b) {
        // A null list writes null; otherwise each tag is written as one list item, in list order.
        writer.d("tags", tags.a?.let { value ->
        object : g.b {
          override fun write(listItemWriter: g.a) {
            value.forEach { listItemWriter.a(it) }
          }
        } })
      }
      // sort and pagingInput follow the same rule: written only when flagged as set.
      if (sort.b) {
        writer.writeString("sort", sort.a)
      }
      if (pagingInput.b) {
        writer.c("pagingInput", pagingInput.a?.marshaller())
      }
    }
  }
}
