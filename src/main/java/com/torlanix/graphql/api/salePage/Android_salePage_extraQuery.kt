package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.SalePageSourceType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class Android_salePage_extraQuery(
    val shopId: Int,
    val salePageId: String,
    val source: SalePageSourceType,
    val orderBy: Input<String> = Input.absent(),
    val layoutCode: String,
    val templateCode: String,
    val targetType: Input<String> = Input.absent(),
    val supportVersion: Int
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    // Optional inputs are only sent when they were explicitly defined.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_salePage_extraQuery.shopId
            this["salePageId"] = this@Android_salePage_extraQuery.salePageId
            this["source"] = this@Android_salePage_extraQuery.source
            if (this@Android_salePage_extraQuery.orderBy.defined) {
                this["orderBy"] = this@Android_salePage_extraQuery.orderBy.value
            }
            this["layoutCode"] = this@Android_salePage_extraQuery.layoutCode
            this["templateCode"] = this@Android_salePage_extraQuery.templateCode
            if (this@Android_salePage_extraQuery.targetType.defined) {
                this["targetType"] = this@Android_salePage_extraQuery.targetType.value
            }
            this["supportVersion"] = this@Android_salePage_extraQuery.supportVersion
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_salePage_extraQuery.shopId)
            writer.writeString("salePageId", this@Android_salePage_extraQuery.salePageId)
            writer.writeString("source", this@Android_salePage_extraQuery.source.rawValue)
            if (this@Android_salePage_extraQuery.orderBy.defined) {
                writer.writeString("orderBy", this@Android_salePage_extraQuery.orderBy.value)
            }
            writer.writeString("layoutCode", this@Android_salePage_extraQuery.layoutCode)
            writer.writeString("templateCode", this@Android_salePage_extraQuery.templateCode)
            if (this@Android_salePage_extraQuery.targetType.defined) {
                writer.writeString("targetType", this@Android_salePage_extraQuery.targetType.value)
            }
            writer.writeInt("supportVersion", this@Android_salePage_extraQuery.supportVersion)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class InstallmentList(
        val __typename: String = "InstallmentShopInstallmentList",
        val hasInterest: Boolean?,
        val bankList: List<String?>?,
        val displayName: String?
    ) {
        companion object {
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forBoolean("hasInterest", "hasInterest", null, true, emptyList()),
                ResponseField.forList("bankList", "bankList", null, true, emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<InstallmentList> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            operator fun invoke(reader: ResponseReader): InstallmentList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val hasInterest = readBoolean(RESPONSE_FIELDS[1])
                val bankList = readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }
                val displayName = readString(RESPONSE_FIELDS[3])
                InstallmentList(
                    __typename = __typename,
                    hasInterest = hasInterest,
                    bankList = bankList,
                    displayName = displayName
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], hasInterest)
            writer.writeList(RESPONSE_FIELDS[2], bankList) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
            writer.writeString(RESPONSE_FIELDS[3], displayName)
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "18b422e1cf937c4c3a08dfa9b9b43b2a84283935d08220d9c324c8f3fdf68451"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query android_salePage_extra(${'$'}shopId: Int!, ${'$'}salePageId: String!, ${'$'}source: SalePageSourceType!, ${'$'}orderBy: String, ${'$'}layoutCode: String!, ${'$'}templateCode: String!, ${'$'}targetType: String, ${'$'}supportVersion: Int!) {
          salePage(shopId: ${'$'}shopId, salePageId: ${'$'}salePageId, source: ${'$'}source, orderBy: ${'$'}orderBy, supportVersion: ${'$'}supportVersion) {
            __typename
            mainInfo {
              __typename
              installmentList {
                __typename
                hasInterest
                bankList
                displayName
              }
              isShowSoldQty
              soldQty
              isShowStockQty
              isShowTradesOrderList
              tradesOrderListUri {
                __typename
                path
              }
              isDisplayExcludeCyteRoDiscount
              promotions {
                __typename
                promotionId
                name
                isPromotionEngine
                typeDef
                targetRegionTypeDef
                discountTypeDef
                startDateTime
                endDateTime
                salePagePromotionLabel
                promotionTargetMemberTierList {
                  __typename
                  promotionTargetMemberTierId
                  crmShopMemberCardName
                  isPromotionEngine
                }
              }
              eCoupons {
                __typename
                cyteRoWording
                typeDef
                startDateTime
                endDateTime
                id
                name
                discountTypeDef
              }
              freeShippingTypeTag {
                __typename
                hasFreeShippingTypeTag
                bestFreeShippingTypeTag
              }
              purchaseExtraAmountThresholdV2
              isPurchaseExtra
              salePageKindDef
              canOverseaShipping
              isAPPOnlyPromotion
              isEnableBookingPickupDate
              prepareDays
              availablePickupStartDateTime
              availablePickupEndDateTime
              locationId
              serviceType
            }
            subInfo {
              __typename
              moreInfo {
                __typename
                salePageId
                saleProductId
                saleProductTitle
                saleProductDescContent
              }
              moreInfoVideo {
                __typename
                videoUrl
              }
              notKeyPropertyList {
                __typename
                title
                contentList
              }
            }
            hotList {
              __typename
              data {
                __typename
                salePageId
                title
                picUrl
                price
                suggestPrice
              }
              count
            }
            layoutTemplate(layoutCode: ${'$'}layoutCode, templateCode:${'$'}templateCode, targetType: ${'$'}targetType) {
              __typename
              title
            }
          }
        }
    """.trimIndent()
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_salePage_extra"
        }
    }
}
