/*
 * Holds one CustomLink fragment result and converts it to and from Apollo responses. The read in
 * invoke and the writes in marshaller both index the shared RESPONSE_FIELDS array, so its order
 * must match both.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SidebarCmsLink(
  val __typename: String = "CustomLink",
  val text: String?,
  val linkUrl: String?
) {
  /**
   * Writes type name, text and linkUrl in RESPONSE_FIELDS order, passing nulls for the two
   * nullable fields.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    __typename.let { it1 ->
      writer.writeString(RESPONSE_FIELDS[0], it1)
    }

    writer.writeString(RESPONSE_FIELDS[1], text)

    writer.writeString(RESPONSE_FIELDS[2], linkUrl)
  }

  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("text", "text", null, true, null),
      ResponseField.forString("linkUrl", "linkUrl", null, true, null)
    )

    val FRAGMENT_DEFINITION: String =
        """fragment SidebarCmsLink on CustomLink {
  |  __typename
  |  text
  |  linkUrl
  |}""".trimMargin()

    /**
     * __typename is declared non-null, so a missing value fails at the !! here.
     */
    operator fun invoke(reader: ResponseReader): SidebarCmsLink = SidebarCmsLink(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      text = reader.readString(RESPONSE_FIELDS[1]),
      linkUrl = reader.readString(RESPONSE_FIELDS[2])
    )

    /**
     * Wraps invoke for Apollo calls that take a mapper.
     */
    fun Mapper(): ResponseFieldMapper<SidebarCmsLink> = ResponseFieldMapper {
      invoke(it)
    }
  }
}
