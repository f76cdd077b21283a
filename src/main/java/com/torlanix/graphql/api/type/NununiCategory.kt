package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input as i
import com.apollographql.apollo.api.InputType as j
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g

/**
 * Get Nununi sale page by category.
 */
data class NununiCategory(
  val categoryId: i<kotlin.String> = i.absent()
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      // The field is written only when flagged as set, so an unset id is omitted rather than sent
      // as null.
      if (categoryId.defined) {
        writer.writeString("categoryId", categoryId.value)
      }
    }
  }
}
