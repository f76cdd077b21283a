/*
 * Holds the Paging fragment, whose integer fields `next`, `length` and `totalLength` are all
 * required. The companion `invoke` reads it from a `ResponseReader`, and `marshaller` writes it
 * back. Both sides index `RESPONSE_FIELDS` by position, so the array order must match the read and
 * write calls. `Mapper` wraps `invoke` for callers that expect a `ResponseFieldMapper`.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Paging(
  val __typename: String = "Paging",
  val next: Int,
  val length: Int,
  val totalLength: Int
) {
  /**
   * Writes the four fields in the same index order that `invoke` reads them.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], next)
      writer.writeInt(RESPONSE_FIELDS[2], length)
      writer.writeInt(RESPONSE_FIELDS[3], totalLength)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment Paging on Paging {\n" +
        "  __typename\n" +
        "  next\n" +
        "  length\n" +
        "  totalLength\n" +
        "}"

    /**
     * Every entry is passed `false` for the optional flag, and `invoke` enforces this with `!!`.
     */
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()),
      ResponseField.forInt("next", "next", emptyMap(), false,
          emptyList()),
      ResponseField.forInt("length", "length", emptyMap(), false,
          emptyList()),
      ResponseField.forInt("totalLength", "totalLength", emptyMap(), false,
          emptyList())
    )

    /**
     * A missing field makes its `!!` throw `NullPointerException`, so a partial response fails
     * rather than producing a `Paging` with made-up values.
     */
    operator fun invoke(reader: ResponseReader): Paging {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val next = reader.readInt(RESPONSE_FIELDS[1])!!
      val length = reader.readInt(RESPONSE_FIELDS[2])!!
      val totalLength = reader.readInt(RESPONSE_FIELDS[3])!!


      return Paging(
        __typename = __typename,
        next = next,
        length = length,
        totalLength = totalLength
      )
    }

    /**
     * Each call returns a new mapper that delegates to `invoke`.
     */
    fun Mapper(): ResponseFieldMapper<Paging> = ResponseFieldMapper { reader ->
        Paging.invoke(reader)
    }
  }
}
