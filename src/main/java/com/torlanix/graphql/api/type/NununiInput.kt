package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Get Nununi sale page.
 *
 * @param pageType The type of page to display on.
 * @param salePageInput The input of nununi sale page.
 * @param categoryInput The searching category of nununi sale page.
 * @param tagCategoryInput The searching tag-category of nununi sale page.
 */
data class NununiInput(
  val pageType: PageType,
  val salePageInput: Input<NununiSalePage?> = Input.absent(),
  val categoryInput: Input<NununiCategory?> = Input.absent(),
  val tagCategoryInput: Input<NununiTagCategory?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // pageType is required and always written; UNKNOWN__ would be sent as its raw value.
      writer.writeString("pageType", pageType.rawValue)
      // Each optional input is written only when flagged as set; a set null is written as an
      // explicit null, while unset fields are left out entirely.
      if (salePageInput.defined) {
        writer.writeObject("salePageInput", salePageInput.value?.marshaller())
      }
      if (categoryInput.defined) {
        writer.writeObject("categoryInput", categoryInput.value?.marshaller())
      }
      if (tagCategoryInput.defined) {
        writer.writeObject("tagCategoryInput", tagCategoryInput.value?.marshaller())
      }
    }
  }
}
