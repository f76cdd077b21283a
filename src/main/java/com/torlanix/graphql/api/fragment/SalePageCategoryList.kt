/*
 * Holds one category entry for the SalePageCategoryList fragment on CategoryList, read from a
 * GraphQL response and written back. RESPONSE_FIELDS is the shared field table. invoke reads each
 * field by its index and marshaller writes each field by the same index. FRAGMENT_DEFINITION lists
 * the same eight fields, so all three must change together. Mapper wraps invoke for Apollo's
 * response parsing.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SalePageCategoryList(
  val __typename: String = "CategoryList",
  val id: Int?,
  val name: String?,
  val isParent: Boolean?,
  val level: Int?,
  val parentId: Int?,
  val parentName: String?,
  val sort: Int?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeBoolean(RESPONSE_FIELDS[3], isParent)
    writer.writeInt(RESPONSE_FIELDS[4], level)
    writer.writeInt(RESPONSE_FIELDS[5], parentId)
    writer.writeString(RESPONSE_FIELDS[6], parentName)
    writer.writeInt(RESPONSE_FIELDS[7], sort)
  }

  companion object {
    /**
     * Only __typename is marked non-optional, with false as its fourth argument. The other seven
     * fields may be absent or null.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString( "__typename", "__typename", emptyMap(),
          false, emptyList()),
      ResponseField.forInt( "id", "id", emptyMap(), true,
          emptyList()),
      ResponseField.forString( "name", "name", emptyMap(),
          true, emptyList()),
      ResponseField.forBoolean( "isParent", "isParent",
          emptyMap(), true, emptyList()),
      ResponseField.forInt( "level", "level", emptyMap(), true,
          emptyList()),
      ResponseField.forInt( "parentId", "parentId", emptyMap(),
          true, emptyList()),
      ResponseField.forString( "parentName", "parentName",
          emptyMap(), true, emptyList()),
      ResponseField.forInt( "sort", "sort", emptyMap(), true,
          emptyList())
    )

    val FRAGMENT_DEFINITION: String = """fragment SalePageCategoryList on CategoryList {
  __typename
  id
  name
  isParent
  level
  parentId
  parentName
  sort
}"""

    operator fun invoke(reader: ResponseReader): SalePageCategoryList {
      // The !! throws a NullPointerException when the response lacks __typename, which matches its
      // non-optional entry. The other fields stay null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])
      val name = reader.readString(RESPONSE_FIELDS[2])
      val isParent = reader.readBoolean(RESPONSE_FIELDS[3])
      val level = reader.readInt(RESPONSE_FIELDS[4])
      val parentId = reader.readInt(RESPONSE_FIELDS[5])
      val parentName = reader.readString(RESPONSE_FIELDS[6])
      val sort = reader.readInt(RESPONSE_FIELDS[7])
      return SalePageCategoryList(
        __typename = __typename,
        id = id,
        name = name,
        isParent = isParent,
        level = level,
        parentId = parentId,
        parentName = parentName,
        sort = sort
      )
    }

    /**
     * Exposes invoke as a ResponseFieldMapper, so callers can pass it where Apollo expects a
     * mapper.
     */
    fun Mapper(): ResponseFieldMapper<SalePageCategoryList> = ResponseFieldMapper { reader ->
      SalePageCategoryList.invoke(reader)
    }
  }
}
