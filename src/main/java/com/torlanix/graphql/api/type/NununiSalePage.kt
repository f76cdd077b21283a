/*
 * Holds an optional sale page id and writes it into a GraphQL input object only when it was
 * provided.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Get Nununi sale page by salePageId.
 */
data class NununiSalePage(
  val salePageId: Input<kotlin.String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // An absent id is skipped, so the salePageId key is left out of the written object
      // altogether.
      if (salePageId.defined) {
        writer.writeString("salePageId", salePageId.value)
      }
    }
  }
}
