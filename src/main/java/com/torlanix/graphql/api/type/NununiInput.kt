package com.torlanix.graphql.api.type

import e.d.a.g.i
import e.d.a.g.j
import e.d.a.g.t.f
import e.d.a.g.t.g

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
  val salePageInput: i<NununiSalePage?> = i(null, false),
  val categoryInput: i<NununiCategory?> = i(null, false),
  val tagCategoryInput: i<NununiTagCategory?> = i(null, false)
) : j {
  override fun marshaller(): f = object : f {
    override fun marshal(writer: g) {
      // pageType is required and always written; UNKNOWN__ would be sent as its raw value.
      writer.writeString("pageType", pageType.rawValue)
      // Each optional input is written only when flagged as set; a set null is written as an
      // explicit null, while unset fields are left out entirely.
      if (salePageInput.b) {
        writer.c("salePageInput", salePageInput.a?.marshaller())
      }
      if (categoryInput.b) {
        writer.c("categoryInput", categoryInput.a?.marshaller())
      }
      if (tagCategoryInput.b) {
        writer.c("tagCategoryInput", tagCategoryInput.a?.marshaller())
      }
    }
  }
}
