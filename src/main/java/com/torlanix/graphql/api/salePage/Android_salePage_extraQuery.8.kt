package com.torlanix.graphql.api.salePage

import e.d.a.g.Operation
import e.d.a.g.Query
import e.d.a.g.ResponseField
import e.d.a.g.t.ResponseFieldMapper
import e.d.a.g.t.ResponseFieldMarshaller
import e.d.a.g.t.ResponseReader

// Nested response types of the sale page extra query: additional info, short sale page
// entries and hot lists, with their field definitions, marshalling and reading.
class Android_salePage_extraQuery(
  val salePageId: String
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
  data class SubInfo(
    val __typename: String = "SalePageAdditionInfo",
    val moreInfo: MoreInfo?,
    val moreInfoVideo: MoreInfoVideo?,
    val notKeyPropertyList: List<NotKeyPropertyList?>?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.OBJECT, "moreInfo", "moreInfo", emptyMap(), true, emptyList()),
        ResponseField(ResponseField.Type.OBJECT, "moreInfoVideo", "moreInfoVideo", emptyMap(), true, emptyList()),
        ResponseField(ResponseField.Type.LIST, "notKeyPropertyList", "notKeyPropertyList", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): SubInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val moreInfo = readObject<MoreInfo>(RESPONSE_FIELDS[1]) { reader ->
          MoreInfo(reader)
        }
        val moreInfoVideo = readObject<MoreInfoVideo>(RESPONSE_FIELDS[2]) { reader ->
          MoreInfoVideo(reader)
        }
        val notKeyPropertyList = readList<NotKeyPropertyList>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<NotKeyPropertyList> { reader ->
            NotKeyPropertyList(reader)
          }
        }
        SubInfo(__typename, moreInfo, moreInfoVideo, notKeyPropertyList)
      }

      fun Mapper(): ResponseFieldMapper<SubInfo> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], moreInfo?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], moreInfoVideo?.marshaller())
        writer.writeList(RESPONSE_FIELDS[3], notKeyPropertyList) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }
  }

  data class Data1(
    val __typename: String = "SalePageShort",
    val salePageId: Int?,
    val title: String?,
    val picUrl: String?,
    val price: Double?,
    val suggestPrice: Double?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.INT, "salePageId", "salePageId", emptyMap(), true, emptyList()),
        ResponseField(ResponseField.Type.STRING, "title", "title", emptyMap(), true, emptyList()),
        ResponseField(ResponseField.Type.STRING, "picUrl", "picUrl", emptyMap(), true, emptyList()),
        ResponseField(ResponseField.Type.DOUBLE, "price", "price", emptyMap(), true, emptyList()),
        ResponseField(ResponseField.Type.DOUBLE, "suggestPrice", "suggestPrice", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val salePageId = readInt(RESPONSE_FIELDS[1])
        val title = readString(RESPONSE_FIELDS[2])
        val picUrl = readString(RESPONSE_FIELDS[3])
        val price = readDouble(RESPONSE_FIELDS[4])
        val suggestPrice = readDouble(RESPONSE_FIELDS[5])
        Data1(__typename, salePageId, title, picUrl, price, suggestPrice)
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], salePageId)
        writer.writeString(RESPONSE_FIELDS[2], title)
        writer.writeString(RESPONSE_FIELDS[3], picUrl)
        writer.writeDouble(RESPONSE_FIELDS[4], price)
        writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
      }
    }
  }

  data class HotList(
    val __typename: String = "SalePageHotList",
    val data: List<Data1?>?,
    val count: Int?
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.LIST, "data", "data", emptyMap(), true, emptyList()),
        ResponseField(ResponseField.Type.INT, "count", "count", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): HotList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val data = readList<Data1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1(reader)
          }
        }
        val count = readInt(RESPONSE_FIELDS[2])
        HotList(__typename, data, count)
      }

      fun Mapper(): ResponseFieldMapper<HotList> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], data) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeInt(RESPONSE_FIELDS[2], count)
      }
    }
  }
}
