/*
 * Holds one category entry from the SidebarCategoryList fragment and converts it between Apollo's
 * reader and writer and a data class. invoke reads the eight fields in RESPONSE_FIELDS order and
 * marshaller writes them back in that same order. Only __typename is required; every other field
 * may be absent and stays null.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property except __typename is nullable, matching optional = true on entries 1 to 7 of
 * RESPONSE_FIELDS.
 */
data class SidebarCategoryList(
  val __typename: String = "CategoryList",
  val id: Int?,
  val name: String?,
  val isParent: Boolean?,
  val level: Int?,
  val parentId: Int?,
  val parentName: String?,
  val sort: Int?
) {
  fun marshaller(): ResponseFieldMarshaller {
    // Writes indexes 0 to 7 in the order invoke reads them; null properties are passed through as
    // null.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeBoolean(RESPONSE_FIELDS[3], isParent)
      writer.writeInt(RESPONSE_FIELDS[4], level)
      writer.writeInt(RESPONSE_FIELDS[5], parentId)
      writer.writeString(RESPONSE_FIELDS[6], parentName)
      writer.writeInt(RESPONSE_FIELDS[7], sort)
    }
  }

  companion object {
    /**
     * trimMargin removes everything up to each '|' along with the blank first and last lines, so
     * the text starts at "fragment" with two-space field indents.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment SidebarCategoryList on CategoryList {
        |  __typename
        |  id
        |  name
        |  isParent
        |  level
        |  parentId
        |  parentName
        |  sort
        |}
        """.trimMargin()

    /**
     * Each call wraps invoke in a new mapper, so mapping behaves exactly like calling invoke.
     */
    fun Mapper(): ResponseFieldMapper<SidebarCategoryList> = ResponseFieldMapper { invoke(it) }

    /**
     * Only __typename is forced with !!, so a missing __typename throws; a missing id, name or any
     * other field simply becomes null in the result.
     */
    operator fun invoke(reader: ResponseReader): SidebarCategoryList {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])
      val name = reader.readString(RESPONSE_FIELDS[2])
      val isParent = reader.readBoolean(RESPONSE_FIELDS[3])
      val level = reader.readInt(RESPONSE_FIELDS[4])
      val parentId = reader.readInt(RESPONSE_FIELDS[5])
      val parentName = reader.readString(RESPONSE_FIELDS[6])
      val sort = reader.readInt(RESPONSE_FIELDS[7])
      return SidebarCategoryList(
        __typename,
        id,
        name,
        isParent,
        level,
        parentId,
        parentName,
        sort
      )
    }

    /**
     * Arguments are positional: responseName, fieldName, arguments, optional, conditions. Index
     * order must match both invoke and marshaller.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename", 
        "__typename", 
        null, 
        false, 
        null
      ), 
      ResponseField.forInt(
        "id", 
        "id", 
        null, 
        true, 
        null
      ), 
      ResponseField.forString(
        "name", 
        "name", 
        null, 
        true, 
        null
      ), 
      ResponseField.forBoolean(
        "isParent", 
        "isParent", 
        null, 
        true, 
        null
      ), 
      ResponseField.forInt(
        "level", 
        "level", 
        null, 
        true, 
        null
      ), 
      ResponseField.forInt(
        "parentId", 
        "parentId", 
        null, 
        true, 
        null
      ), 
      ResponseField.forString(
        "parentName", 
        "parentName", 
        null, 
        true, 
        null
      ), 
      ResponseField.forInt(
        "sort", 
        "sort", 
        null, 
        true, 
        null
      )
    )
  }
}
