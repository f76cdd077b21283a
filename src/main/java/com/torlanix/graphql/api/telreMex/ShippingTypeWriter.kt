/*
 * Writes a list of strings as the items of an input field, in list order, with null entries passed
 * through.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class ShippingTypeWriter(val value: List<String?>) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach { it ->
      listItemWriter.writeString(it)
    }
  }
}
