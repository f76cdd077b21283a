/*
 * Maps the GraphQL SalePage fragment to a Kotlin data class for Apollo. The companion's invoke
 * reads a response into a SalePage through RESPONSE_FIELDS, and marshaller writes one back field
 * by field. Both work by array index, so RESPONSE_FIELDS, FRAGMENT_DEFINITION, the constructor and
 * both methods must keep the same field order. Only __typename is required; every other field is
 * nullable.
 */
package com.torlanix.graphql.api.fragment

import app.json.Timestamp
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType

/**
 * The SalePage fragment that TelreMexResponse spreads into each sale page of a list.
 */
data class SalePage(
  val __typename: String = "SalePage",
  val salePageId: Int?,
  val title: String?,
  val price: Double?,
  val isDynamicPic: Boolean?,
  val dynamicPicUrl: String?,
  val picList: List<String>?,
  val picUrl: String?,
  val suggestPrice: Double?,
  val sellingStartDateTime: Timestamp?,
  val isSoldOut: Boolean?,
  val isComingSoon: Boolean?
) {
  /**
   * Writes each property under its ResponseField by index. Index 9 is cast to CustomTypeField so
   * the Timestamp is written as CustomType.TIMESTAMP.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], salePageId)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeDouble(RESPONSE_FIELDS[3], price)
    writer.writeBoolean(RESPONSE_FIELDS[4], isDynamicPic)
    writer.writeString(RESPONSE_FIELDS[5], dynamicPicUrl)
    // A null picList is written as null; otherwise each string is written as one list item.
    writer.writeList(RESPONSE_FIELDS[6], picList) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeString(it) }
    }
    writer.writeString(RESPONSE_FIELDS[7], picUrl)
    writer.writeDouble(RESPONSE_FIELDS[8], suggestPrice)
    writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, sellingStartDateTime)
    writer.writeBoolean(RESPONSE_FIELDS[10], isSoldOut)
    writer.writeBoolean(RESPONSE_FIELDS[11], isComingSoon)
  }

  companion object {
    /**
     * Field descriptors in property order. The fourth argument marks a field optional, and it is
     * false only for __typename.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forInt("salePageId", "salePageId", null, true, emptyList()),
        ResponseField.forString("title", "title", null, true, emptyList()),
        ResponseField.forDouble("price", "price", null, true, emptyList()),
        ResponseField.forBoolean("isDynamicPic", "isDynamicPic", null, true, emptyList()),
        ResponseField.forString("dynamicPicUrl", "dynamicPicUrl", null, true, emptyList()),
        ResponseField.forList("picList", "picList", null, true, emptyList()),
        ResponseField.forString("picUrl", "picUrl", null, true, emptyList()),
        ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, emptyList()),
        ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true,
            CustomType.TIMESTAMP, emptyList()),
        ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, emptyList()),
        ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, emptyList())
    )

    /**
     * The fragment's GraphQL text, for queries that spread it. Its field list must match
     * RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment SalePage on SalePage {\n" +
        "  __typename\n" +
        "  salePageId\n" +
        "  title\n" +
        "  price\n" +
        "  isDynamicPic\n" +
        "  dynamicPicUrl\n" +
        "  picList\n" +
        "  picUrl\n" +
        "  suggestPrice\n" +
        "  sellingStartDateTime\n" +
        "  isSoldOut\n" +
        "  isComingSoon\n" +
        "}"

    /**
     * Builds a SalePage from a reader. __typename is read with !!, so a response without it
     * throws. Within picList, !! makes a null element throw, while a missing list gives null.
     */
    operator fun invoke(reader: ResponseReader): SalePage =
      SalePage(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readDouble(RESPONSE_FIELDS[3]),
          reader.readBoolean(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readList(RESPONSE_FIELDS[6]) { it.readString() }?.map { it!! },
          reader.readString(RESPONSE_FIELDS[7]),
          reader.readDouble(RESPONSE_FIELDS[8]),
          reader.readCustomType<Timestamp>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField),
          reader.readBoolean(RESPONSE_FIELDS[10]),
          reader.readBoolean(RESPONSE_FIELDS[11])
      )

    /**
     * Wraps invoke as Apollo's ResponseFieldMapper for callers that need a mapper object.
     */
    fun Mapper(): ResponseFieldMapper<SalePage> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
