/*
 * Holds an optional category id and writes it into a GraphQL input object only when it was set.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Get Nununi sale page by category.
 */
data class NununiCategory(
  val categoryId: Input<kotlin.String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // An absent id is skipped, so the categoryId key is left out of the written object entirely.
      if (categoryId.defined) {
        writer.writeString("categoryId", categoryId.value)
      }
    }
  }
}
