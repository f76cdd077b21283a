package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input as i
import com.apollographql.apollo.api.InputType as j
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g

/**
 * The paging input for separate record pages.
 *
 * @param count The size of the records loaded per page.
 * @param startIndex The start index of the records loaded per page.
 */
data class PagingInput(
  val count: i<Int?> = i.absent(),
  val startIndex: Int
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      // count may be omitted or sent as explicit null; startIndex is always written.
      if (count.defined) {
        writer.writeInt("count", count.value)
      }
      writer.writeInt("startIndex", startIndex)
    }
  }
}
