package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class Android_salePage_extraQuery(
    val salePageId: String
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    companion object {
        val QUERY_DOCUMENT: String =
            "query Android_salePage_extra(${'$'}salePageId: ValuePageIdInput) {salePage(salePageId: ${'$'}salePageId) {__typename ...SalePageExtraFragment}}fragment SalePageExtraFragment on SalePage {__typename moreInfo {__typename salePageId saleProductId saleProductTitle saleProductDescContent}moreInfoVideo {__typename videoUrl}notKeyPropertyList {__typename title contentList}}"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "Android_salePage_extra"
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf("salePageId" to this@Android_salePage_extraQuery.salePageId)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeObject(Data.RESPONSE_FIELDS[0], this@Data.salePage?.marshaller())
        }

        data class SalePage(
            val __typename: String = "SalePage",
            /** 商品資訊 */
            val moreInfo: MoreInfo?,
            val moreInfoVideo: MoreInfoVideo?,
            val notKeyPropertyList: List<NotKeyPropertyList?>?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
                __writer.writeString(SalePage.RESPONSE_FIELDS[0], this@SalePage.__typename)
                __writer.writeObject(SalePage.RESPONSE_FIELDS[1], this@SalePage.moreInfo?.marshaller())
                __writer.writeObject(SalePage.RESPONSE_FIELDS[2], this@SalePage.moreInfoVideo?.marshaller())
                __writer.writeList(SalePage.RESPONSE_FIELDS[3], this@SalePage.notKeyPropertyList, SalePage.Companion.ContentItemWriter)
            }

            companion object {
                private val ContentItemWriter: (List<NotKeyPropertyList?>?, ResponseWriter.ListItemWriter) -> Unit = { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }

                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField(
                    ResponseField.Type.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField(
                    ResponseField.Type.OBJECT,
                    "moreInfo",
                    "moreInfo",
                    emptyMap(),
                    true,
                    emptyList()
                ), ResponseField(
                    ResponseField.Type.OBJECT,
                    "moreInfoVideo",
                    "moreInfoVideo",
                    emptyMap(),
                    true,
                    emptyList()
                ), ResponseField(
                    ResponseField.Type.LIST,
                    "notKeyPropertyList",
                    "notKeyPropertyList",
                    emptyMap(),
                    true,
                    emptyList()
                ))

                fun Mapper(): ResponseFieldMapper<SalePage> = ResponseFieldMapper { __reader ->
                    SalePage(__reader.readString(SalePage.RESPONSE_FIELDS[0])!!, __reader.readObject(SalePage.RESPONSE_FIELDS[1]) { MoreInfo.Mapper().map(it) }, __reader.readObject(SalePage.RESPONSE_FIELDS[2]) { MoreInfoVideo.Mapper().map(it) }, __reader.readList(SalePage.RESPONSE_FIELDS[3]) { item -> item.readObject { NotKeyPropertyList.Mapper().map(it) } })
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField(
                ResponseField.Type.OBJECT,
                "salePage",
                "salePage",
                emptyMap(),
                true,
                emptyList()
            ))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { __reader ->
                Data(__reader.readObject(Data.RESPONSE_FIELDS[0]) { SalePage.Mapper().map(it) })
            }
        }
    }

    data class MoreInfo(
        val __typename: String = "SalePageMoreInfo",
        val salePageId: String?,
        /** 賣場商品Id */
        val saleProductId: Int?,
        /** 商品標題 */
        val saleProductTitle: String?,
        /** 商品描述 */
        val saleProductDescContent: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[0], this@MoreInfo.__typename)
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[1], this@MoreInfo.salePageId)
            __writer.writeInt(MoreInfo.RESPONSE_FIELDS[2], this@MoreInfo.saleProductId)
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[3], this@MoreInfo.saleProductTitle)
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[4], this@MoreInfo.saleProductDescContent)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField(
                ResponseField.Type.STRING,
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ), ResponseField(
                ResponseField.Type.STRING,
                "salePageId",
                "salePageId",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField(
                ResponseField.Type.INT,
                "saleProductId",
                "saleProductId",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField(
                ResponseField.Type.STRING,
                "saleProductTitle",
                "saleProductTitle",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField(
                ResponseField.Type.STRING,
                "saleProductDescContent",
                "saleProductDescContent",
                emptyMap(),
                true,
                emptyList()
            ))

            fun Mapper(): ResponseFieldMapper<MoreInfo> = ResponseFieldMapper { __reader ->
                invoke(__reader)
            }

            fun invoke(reader: ResponseReader): MoreInfo {
                return MoreInfo(reader.readString(MoreInfo.RESPONSE_FIELDS[0])!!, reader.readString(MoreInfo.RESPONSE_FIELDS[1]), reader.readInt(MoreInfo.RESPONSE_FIELDS[2]), reader.readString(MoreInfo.RESPONSE_FIELDS[3]), reader.readString(MoreInfo.RESPONSE_FIELDS[4]))
            }
        }
    }

    data class MoreInfoVideo(
        val __typename: String = "MoreInfoVideo",
        val videoUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(MoreInfoVideo.RESPONSE_FIELDS[0], this@MoreInfoVideo.__typename)
            __writer.writeString(MoreInfoVideo.RESPONSE_FIELDS[1], this@MoreInfoVideo.videoUrl)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField(
                ResponseField.Type.STRING,
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ), ResponseField(
                ResponseField.Type.STRING,
                "videoUrl",
                "videoUrl",
                emptyMap(),
                true,
                emptyList()
            ))

            fun Mapper(): ResponseFieldMapper<MoreInfoVideo> = ResponseFieldMapper { __reader ->
                invoke(__reader)
            }

            fun invoke(reader: ResponseReader): MoreInfoVideo {
                return MoreInfoVideo(reader.readString(MoreInfoVideo.RESPONSE_FIELDS[0])!!, reader.readString(MoreInfoVideo.RESPONSE_FIELDS[1]))
            }
        }
    }

    data class NotKeyPropertyList(
        val __typename: String = "SalePageNotKeyProperty",
        /** 標題 */
        val title: String?,
        /** 內容 */
        val contentList: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(NotKeyPropertyList.RESPONSE_FIELDS[0], this@NotKeyPropertyList.__typename)
            __writer.writeString(NotKeyPropertyList.RESPONSE_FIELDS[1], this@NotKeyPropertyList.title)
            __writer.writeList(NotKeyPropertyList.RESPONSE_FIELDS[2], this@NotKeyPropertyList.contentList) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField(
                ResponseField.Type.STRING,
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ), ResponseField(
                ResponseField.Type.STRING,
                "title",
                "title",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField(
                ResponseField.Type.LIST,
                "contentList",
                "contentList",
                emptyMap(),
                true,
                emptyList()
            ))

            fun Mapper(): ResponseFieldMapper<NotKeyPropertyList> = ResponseFieldMapper { __reader ->
                invoke(__reader)
            }

            fun invoke(reader: ResponseReader): NotKeyPropertyList {
                return NotKeyPropertyList(reader.readString(NotKeyPropertyList.RESPONSE_FIELDS[0])!!, reader.readString(NotKeyPropertyList.RESPONSE_FIELDS[1]), reader.readList(NotKeyPropertyList.RESPONSE_FIELDS[2]) { it.readString() })
            }
        }
    }
}
