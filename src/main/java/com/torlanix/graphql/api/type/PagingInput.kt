package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The paging input for separate record pages.
 *
 * @param count The size of the records loaded per page.
 * @param startIndex The start index of the records loaded per page.
 */
data class PagingInput(
  val count: Input<Int?> = Input.absent(),
  val startIndex: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // count may be omitted or sent as explicit null; startIndex is always written.
      if (count.defined) {
        writer.writeInt("count", count.value)
      }
      writer.writeInt("startIndex", startIndex)
    }
  }
}
