/*
 * Converts a search-result sale page between Apollo's response reader and writer and a Kotlin data
 * class. Both directions share the companion's RESPONSE_FIELDS array by index. The invoke operator
 * reads the fields in the same order that marshaller writes them. Index 0 is __typename, index 8
 * is sellingStartDateTime, and the array's order must stay in step with the constructor's
 * parameter order and with FRAGMENT_DEFINITION.
 */
package com.torlanix.graphql.api.fragment

import app.json.Timestamp
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType

data class SalePageFromSearch(
  val __typename: String = "SalePageFromSearch",
  val salePageId: Int?,
  val title: String?,
  val price: Double?,
  val picUrl: String?,
  val picList: List<String>?,
  val suggestPrice: Double?,
  val isSoldOut: Boolean?,
  val sellingStartDateTime: Timestamp?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], salePageId)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeDouble(RESPONSE_FIELDS[3], price)
    writer.writeString(RESPONSE_FIELDS[4], picUrl)
    // The lambda writes each picture URL as a string item, and the null check skips the loop when
    // picList is null.
    writer.writeList(RESPONSE_FIELDS[5], picList) { value, listItemWriter ->
      if (value != null) {
        value.forEach { value -> listItemWriter.writeString(value) }
      }
    }
    writer.writeDouble(RESPONSE_FIELDS[6], suggestPrice)
    writer.writeBoolean(RESPONSE_FIELDS[7], isSoldOut)
    // The cast is needed because writeCustom takes a CustomTypeField. It holds only because index
    // 8 is built with forCustomType and CustomType.TIMESTAMP.
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, sellingStartDateTime)
  }

  companion object {
    /**
     * Only __typename passes false as the optional flag, which matches the non-null assertion on
     * index 0 in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forInt("salePageId", "salePageId", null, true,
            emptyList()),
        ResponseField.forString("title", "title", null, true, emptyList()),
        ResponseField.forDouble("price", "price", null, true, emptyList()),
        ResponseField.forString("picUrl", "picUrl", null, true, emptyList()),
        ResponseField.forList("picList", "picList", null, true, emptyList()),
        ResponseField.forDouble("suggestPrice", "suggestPrice", null, true,
            emptyList()),
        ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, emptyList()),
        ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true,
            CustomType.TIMESTAMP, emptyList())
    )

    val FRAGMENT_DEFINITION: String = "fragment SalePageFromSearch on SalePageFromSearch {\n" +
        "  __typename\n" +
        "  salePageId\n" +
        "  title\n" +
        "  price\n" +
        "  picUrl\n" +
        "  picList\n" +
        "  suggestPrice\n" +
        "  isSoldOut\n" +
        "  sellingStartDateTime\n" +
        "}"

    /**
     * If __typename is absent, the read throws. A null picList stays null, but a null element
     * inside it fails the it!! check with a NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): SalePageFromSearch =
      SalePageFromSearch(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readDouble(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readList(RESPONSE_FIELDS[5]) { it.readString() }?.map { it!! },
          reader.readDouble(RESPONSE_FIELDS[6]),
          reader.readBoolean(RESPONSE_FIELDS[7]),
          reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
      )

    /**
     * Apollo's mapper interface delegates each reader to invoke.
     */
    fun Mapper(): ResponseFieldMapper<SalePageFromSearch> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }

}
