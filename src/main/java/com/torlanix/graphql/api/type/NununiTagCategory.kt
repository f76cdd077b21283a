/*
 * Describes a tag-based sale page query made of a tag list, a sort string and nested paging. Its
 * marshaller writes each field only when defined and hands the paging object to PagingInput's own
 * marshaller.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Get Nununi sale page by sale page tags.
 */
data class NununiTagCategory(
  val tags: Input<List<kotlin.String>> = Input.absent(),
  val sort: Input<kotlin.String> = Input.absent(),
  val pagingInput: Input<PagingInput?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (tags.defined) {
        // Each tag is written as one string item in list order, so ["a","b"] yields two items.
        writer.writeList("tags", tags.value?.let { value ->
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            value.forEach { listItemWriter.writeString(it) }
          }
        } })
      }
      if (sort.defined) {
        writer.writeString("sort", sort.value)
      }
      if (pagingInput.defined) {
        // A null PagingInput hands a null marshaller to writeObject.
        writer.writeObject("pagingInput", pagingInput.value?.marshaller())
      }
    }
  }
}
