package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input as i
import com.apollographql.apollo.api.InputType as j
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g

/**
 * Get Nununi sale page by sale page tags.
 */
data class NununiTagCategory(
  val tags: i<List<kotlin.String>> = i.absent(),
  val sort: i<kotlin.String> = i.absent(),
  val pagingInput: i<PagingInput?> = i.absent()
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      if (tags.defined) {
        // A null list writes null; otherwise each tag is written as one list item, in list order.
        writer.writeList("tags", tags.value?.let { value ->
        object : g.ListWriter {
          override fun write(listItemWriter: g.ListItemWriter) {
            value.forEach { listItemWriter.writeString(it) }
          }
        } })
      }
      // sort and pagingInput follow the same rule: written only when flagged as set.
      if (sort.defined) {
        writer.writeString("sort", sort.value)
      }
      if (pagingInput.defined) {
        writer.writeObject("pagingInput", pagingInput.value?.marshaller())
      }
    }
  }
}
