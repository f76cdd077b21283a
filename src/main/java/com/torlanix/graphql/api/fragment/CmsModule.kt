/*
 * Holds one CmsThemeModule fragment as an immutable value. The companion `invoke` builds it from a
 * `ResponseReader`, and `marshaller` writes it back out. Both directions pick fields from
 * `RESPONSE_FIELDS` by position, so the array order must stay in step with every read and write
 * call: typename, attributes, data, id, moduleIndex, moduleKey. `Mapper` wraps `invoke` so a
 * caller expecting a `ResponseFieldMapper` can build instances.
 */
package com.torlanix.graphql.api.fragment

import app.json.RawValue
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType

data class CmsModule(
  val __typename: String = "CmsThemeModule",
  val attributes: RawValue?,
  val data: List<RawValue>?,
  val id: String?,
  val moduleIndex: Int?,
  val moduleKey: String?
) {
  /**
   * Writes fields in `RESPONSE_FIELDS` order. The cast at index 1 only succeeds because that slot
   * is built with `forCustomType`.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, attributes)
      // A null `data` list is passed on unchanged, and each element is written as the
      // `CustomType.JSON` scalar.
      writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
          value?.forEach { value ->
              listItemWriter.writeCustom(CustomType.JSON, value)
          }
      }
      writer.writeString(RESPONSE_FIELDS[3], id)
      writer.writeInt(RESPONSE_FIELDS[4], moduleIndex)
      writer.writeString(RESPONSE_FIELDS[5], moduleKey)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment CmsModule on CmsThemeModule {\n" +
        "  __typename\n" +
        "  attributes\n" +
        "  data\n" +
        "  id\n" +
        "  moduleIndex\n" +
        "  moduleKey\n" +
        "}"

    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()),
      ResponseField.forCustomType("attributes", "attributes", emptyMap(), true,
          CustomType.JSON, emptyList()),
      ResponseField.forList("data", "data", emptyMap(), true,
          emptyList()),
      ResponseField.forString("id", "id", emptyMap(), true,
          emptyList()),
      ResponseField.forInt("moduleIndex", "moduleIndex",
          emptyMap(), true, emptyList()),
      ResponseField.forString("moduleKey", "moduleKey",
          emptyMap(), true, emptyList())
    )

    operator fun invoke(reader: ResponseReader): CmsModule {
      // The `!!` throws if the response has no `__typename`, which matches its non-optional
      // declaration.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val attributes = reader.readCustomType(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField) as RawValue?
      val data = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readCustomType(CustomType.JSON) as RawValue
      }?.map { it!! }
      val id = reader.readString(RESPONSE_FIELDS[3])
      val moduleIndex = reader.readInt(RESPONSE_FIELDS[4])
      val moduleKey = reader.readString(RESPONSE_FIELDS[5])

      return CmsModule(
        __typename = __typename,
        attributes = attributes,
        data = data,
        id = id,
        moduleIndex = moduleIndex,
        moduleKey = moduleKey
      )
    }

    /**
     * Each call returns a new mapper that delegates to `invoke`.
     */
    fun Mapper(): ResponseFieldMapper<CmsModule> = ResponseFieldMapper { reader ->
        CmsModule.invoke(reader)
    }
  }
}
