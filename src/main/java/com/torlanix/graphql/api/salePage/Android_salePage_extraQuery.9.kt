package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        companion object {
            // Each argument is bound to the query variable of the same name.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("salePage", "salePage", mapOf(
                    "shopId" to
                            mapOf("kind" to "Variable",
                            "variableName" to "shopId"),
                    "salePageId" to
                            mapOf("kind" to "Variable",
                            "variableName" to "salePageId"),
                    "source" to
                            mapOf("kind" to "Variable",
                            "variableName" to "source"),
                    "orderBy" to
                            mapOf("kind" to "Variable",
                            "variableName" to "orderBy"),
                    "supportVersion" to
                            mapOf("kind" to "Variable",
                            "variableName" to "supportVersion")
                            ), true, null)
            )

            fun Mapper(): ResponseFieldMapper<Data>  = object : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data = invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Data {
                val salePage = reader.readObject<SalePage>(RESPONSE_FIELDS[0]) { salePageReader ->
                    SalePage(salePageReader)
                }
                return Data(
                        salePage = salePage
                )
            }
        }

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], salePage?.marshaller())
            }
        }
    }

    data class SalePage(
        val __typename: String = "SalePageModule",
        val mainInfo: MainInfo?,
        val subInfo: SubInfo?,
        val hotList: HotList?,
        val layoutTemplate: List<LayoutTemplate?>?
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("mainInfo", "mainInfo", null, true, null),
                    ResponseField.forObject("subInfo", "subInfo", null, true, null),
                    ResponseField.forObject("hotList", "hotList", null, true, null),
                    ResponseField.forList("layoutTemplate", "layoutTemplate", mapOf(
                            "layoutCode" to
                                    mapOf("kind" to "Variable",
                                            "variableName" to "layoutCode"),
                            "templateCode" to
                                    mapOf("kind" to "Variable",
                                            "variableName" to "templateCode"),
                            "targetType" to
                                    mapOf("kind" to "Variable",
                                            "variableName" to "targetType")
                    ), true, null)
                    )

            fun Mapper(): ResponseFieldMapper<SalePage>  = object : ResponseFieldMapper<SalePage> {
                override fun map(reader: ResponseReader): SalePage = invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): SalePage {
                val name = reader.readString(RESPONSE_FIELDS[0])!!
                val mainInfo = reader.readObject<MainInfo>(RESPONSE_FIELDS[1]) { mainInfoReader ->
                    MainInfo(mainInfoReader)
                }
                val subInfo = reader.readObject<SubInfo>(RESPONSE_FIELDS[2]) { subInfoReader ->
                    SubInfo(subInfoReader)
                }
                val hotList = reader.readObject<HotList>(RESPONSE_FIELDS[3]) { hotListReader ->
                    HotList(hotListReader)
                }
                val layoutTemplate = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<LayoutTemplate> { r ->
                        LayoutTemplate(r)
                    }
                }
                return SalePage(
                        __typename = name,
                        mainInfo = mainInfo,
                        subInfo = subInfo,
                        hotList = hotList,
                        layoutTemplate = layoutTemplate
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], mainInfo?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], subInfo?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], hotList?.marshaller())
                writer.writeList(RESPONSE_FIELDS[4], layoutTemplate) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }
    }
    data class LayoutTemplate(
        val __typename: String = "LayoutTemplateData",
        val title: String?
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, true, null)
                    )

            fun Mapper(): ResponseFieldMapper<LayoutTemplate>  = object : ResponseFieldMapper<LayoutTemplate> {
                override fun map(reader: ResponseReader): LayoutTemplate = invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): LayoutTemplate {
                val name = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])
                return LayoutTemplate(
                        __typename = name,
                        title = title
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_salePage_extra"
        }
    }
}
