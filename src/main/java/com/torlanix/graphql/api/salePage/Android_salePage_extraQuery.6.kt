package com.torlanix.graphql.api.salePage

import app.json.Timestamp
import e.d.a.g.Operation
import e.d.a.g.OperationName
import e.d.a.g.Query
import e.d.a.g.ResponseField
import e.d.a.g.t.ResponseFieldMapper
import e.d.a.g.t.ResponseReader

class Android_salePage_extraQuery(
        val salePageId: Int,
        val memberId: Int?,
        val salePageItemId: Int
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    /**
     * Builds a fresh map on every valueMap() call, so it reflects the constructor values only.
     */
    override fun variables(): Operation.Variables {
        return object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps insertion order: salePageId, memberId, salePageItemId.
                // memberId is put even when null, so the key is always present.
                return object : LinkedHashMap<String, Any?>() {
                    init {
                        put("salePageId", salePageId)
                        put("memberId", memberId)
                        put("salePageItemId", salePageItemId)
                    }
                }
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    companion object {
        /**
         * lateinit: reading OPERATION_NAME or QUERY_DOCUMENT before they are assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var OPERATION_NAME: OperationName

        lateinit var QUERY_DOCUMENT: String
    }

    data class Data(
            val me: Me?
    ) : Operation.Data {
        companion object {
            /**
             * lateinit like the other RESPONSE_FIELDS arrays; invoke fails with
             * UninitializedPropertyAccessException if called before assignment.
             */
            lateinit var RESPONSE_FIELDS: Array<ResponseField>

            val Mapper: () -> ResponseFieldMapper<Data> = { DataMapper() }

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                            Me(reader)
                        }
                )
            }
        }

        data class Me(
                val carts: Int,
                val manageSubAccountInfo: ManageSubAccountInfo,
                val accountType: String
        ) {
            companion object {
                lateinit var RESPONSE_FIELDS: Array<ResponseField>

                operator fun invoke(reader: ResponseReader): Me {
                    return Me(
                            carts = reader.readInt(RESPONSE_FIELDS[0])!!,
                            manageSubAccountInfo = reader.readObject<ManageSubAccountInfo>(RESPONSE_FIELDS[1]) { reader ->
                                ManageSubAccountInfo(reader)
                            }!!,
                            accountType = reader.readString(RESPONSE_FIELDS[2])!!
                    )
                }
            }

            data class ManageSubAccountInfo(
                    val permissionCartsCount: Int?
            ) {
                companion object {
                    lateinit var RESPONSE_FIELDS: Array<ResponseField>

                    val Mapper: () -> ResponseFieldMapper<ManageSubAccountInfo> = { ManageSubAccountInfoMapper() }

                    operator fun invoke(reader: ResponseReader): ManageSubAccountInfo {
                        return ManageSubAccountInfo(
                                permissionCartsCount = reader.readInt(RESPONSE_FIELDS[0])
                        )
                    }
                }
            }
        }

        class ManageSubAccountInfoMapper : ResponseFieldMapper<Me.ManageSubAccountInfo> {
            /**
             * Declared nullable to match ResponseFieldMapper, but invoke always returns a non-null
             * instance.
             */
            override fun map(reader: ResponseReader): Me.ManageSubAccountInfo? {
                return Me.ManageSubAccountInfo.invoke(reader)
            }
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data? {
            return Data.invoke(reader)
        }
    }

    data class MainInfo(
            val __typename: String,
            val installmentList: List<InstallmentList?>?,
            val isShowSoldQty: Boolean?,
            val soldQty: Int?,
            val isShowStockQty: Boolean?,
            val isShowTradesOrderList: Boolean?,
            val tradesOrderListUri: TradesOrderListUri?,
            val isDisplayExcludeCyteRoDiscount: Boolean?,
            val promotions: List<Promotion?>?,
            val eCoupons: List<CyteRo?>?,
            val freeShippingTypeTag: FreeShippingTypeTag?,
            val purchaseExtraAmountThresholdV2: Double?,
            val isPurchaseExtra: Boolean?,
            val salePageKindDef: String?,
            val canOverseaShipping: Boolean?,
            val isAPPOnlyPromotion: Boolean?,
            val isEnableBookingPickupDate: Boolean?,
            val prepareDays: Int?,
            val availablePickupStartDateTime: Timestamp?,
            val availablePickupEndDateTime: Timestamp?,
            val locationId: Int?,
            val serviceType: String?
    ) {
        companion object {
            lateinit var RESPONSE_FIELDS: Array<ResponseField>

            /**
             * Unlike Data.Mapper and ManageSubAccountInfo.Mapper, this is a function, so each call
             * returns a new mapper.
             */
            fun Mapper(): ResponseFieldMapper<MainInfo> {
                return AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Each index 0..21 is tied to one constructor argument; RESPONSE_FIELDS must hold at
             * least 22 entries in exactly this order, or values land in the wrong property or the
             * read throws.
             */
            operator fun invoke(reader: ResponseReader): MainInfo {
                return MainInfo(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        installmentList = reader.readList<InstallmentList>(RESPONSE_FIELDS[1],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1),
                        isShowSoldQty = reader.readBoolean(RESPONSE_FIELDS[2]),
                        soldQty = reader.readInt(RESPONSE_FIELDS[3]),
                        isShowStockQty = reader.readBoolean(RESPONSE_FIELDS[4]),
                        isShowTradesOrderList = reader.readBoolean(RESPONSE_FIELDS[5]),
                        tradesOrderListUri = reader.readObject<TradesOrderListUri>(RESPONSE_FIELDS[6],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeTradesOrderListUriClosure1x1),
                        isDisplayExcludeCyteRoDiscount = reader.readBoolean(RESPONSE_FIELDS[7]),
                        promotions = reader.readList<Promotion>(RESPONSE_FIELDS[8],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsClosure1x1),
                        eCoupons = reader.readList<CyteRo>(RESPONSE_FIELDS[9],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1),
                        freeShippingTypeTag = reader.readObject<FreeShippingTypeTag>(RESPONSE_FIELDS[10],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeFreeShippingTypeTagClosure1x1),
                        purchaseExtraAmountThresholdV2 = reader.readDouble(RESPONSE_FIELDS[11]),
                        isPurchaseExtra = reader.readBoolean(RESPONSE_FIELDS[12]),
                        salePageKindDef = reader.readString(RESPONSE_FIELDS[13]),
                        canOverseaShipping = reader.readBoolean(RESPONSE_FIELDS[14]),
                        isAPPOnlyPromotion = reader.readBoolean(RESPONSE_FIELDS[15]),
                        isEnableBookingPickupDate = reader.readBoolean(RESPONSE_FIELDS[16]),
                        prepareDays = reader.readInt(RESPONSE_FIELDS[17]),
                        availablePickupStartDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField),
                        availablePickupEndDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField),
                        locationId = reader.readInt(RESPONSE_FIELDS[20]),
                        serviceType = reader.readString(RESPONSE_FIELDS[21])
                )
            }
        }
    }

}
