package com.torlanix.graphql.api.salePage

import app.json.Timestamp
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.torlanix.graphql.api.type.CustomType
import e.d.a.g.k
import e.d.a.g.m

/**
 * The generic parameters pass Data twice, and the query variables use k.b.
 */
class Android_salePage_extraQuery : m<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, k.b> {
  /**
   * __typename defaults to "SalePageMainInfoData", so construction can omit it. It is the only
   * field marked non-nullable (false) in RESPONSE_FIELDS.
   */
  data class MainInfo(
    val __typename: String = "SalePageMainInfoData",
    val installmentList: List<InstallmentList>?,
    val isShowSoldQty: Boolean?,
    val soldQty: Int?,
    val isShowStockQty: Boolean?,
    val isShowTradesOrderList: Boolean?,
    val tradesOrderListUri: TradesOrderListUri?,
    val isDisplayExcludeCyteRoDiscount: Boolean?,
    val promotions: List<Promotion>?,
    val eCoupons: List<CyteRo>?,
    val freeShippingTypeTag: FreeShippingTypeTag?,
    val purchaseExtraAmountThresholdV2: Double?,
    val isPurchaseExtra: Boolean?,
    val salePageKindDef: String?,
    val canOverseaShipping: Boolean?,
    val isAPPOnlyPromotion: Boolean?,
    /**
     * 是否開啟預約領取日
     */
    val isEnableBookingPickupDate: Boolean?,
    /**
     * 預留天數
     */
    val prepareDays: Int?,
    /**
     * 開始預約日期
     */
    val availablePickupStartDateTime: Timestamp?,
    /**
     * 結束預約日期
     */
    val availablePickupEndDateTime: Timestamp?,
    val locationId: Int?,
    /**
     * 服務型態
     */
    val serviceType: String?
  ) {
    /**
     * Writes fields in the same order as RESPONSE_FIELDS. Every field except __typename is
     * declared nullable, so null properties are written as null rather than rejected.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null installmentList is written as null. A non-null list has each element written by the
      // closure.
      writer.writeList(RESPONSE_FIELDS[1], installmentList,
          AndroidSalePageExtraQueryMainInfoMarshallerClosure1x1)
      writer.writeBoolean(RESPONSE_FIELDS[2], isShowSoldQty)
      writer.writeInt(RESPONSE_FIELDS[3], soldQty)
      writer.writeBoolean(RESPONSE_FIELDS[4], isShowStockQty)
      writer.writeBoolean(RESPONSE_FIELDS[5], isShowTradesOrderList)
      // The safe call means a null tradesOrderListUri writes a null object instead of calling
      // marshaller() on it.
      writer.writeObject(RESPONSE_FIELDS[6], tradesOrderListUri?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[7], isDisplayExcludeCyteRoDiscount)
      writer.writeList(RESPONSE_FIELDS[8], promotions,
          AndroidSalePageExtraQueryMainInfoMarshallerClosure1x2)
      writer.writeList(RESPONSE_FIELDS[9], eCoupons,
          AndroidSalePageExtraQueryMainInfoMarshallerClosure1x3)
      // A null freeShippingTypeTag likewise writes a null object.
      writer.writeObject(RESPONSE_FIELDS[10], freeShippingTypeTag?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[11], purchaseExtraAmountThresholdV2)
      writer.writeBoolean(RESPONSE_FIELDS[12], isPurchaseExtra)
      writer.writeString(RESPONSE_FIELDS[13], salePageKindDef)
      writer.writeBoolean(RESPONSE_FIELDS[14], canOverseaShipping)
      writer.writeBoolean(RESPONSE_FIELDS[15], isAPPOnlyPromotion)
      writer.writeBoolean(RESPONSE_FIELDS[16], isEnableBookingPickupDate)
      writer.writeInt(RESPONSE_FIELDS[17], prepareDays)
      // The cast is needed because writeCustom takes a CustomTypeField. It holds only while index
      // 18 is built with forCustomType, and it fails at runtime if that entry becomes another
      // field kind.
      writer.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField, availablePickupStartDateTime)
      // The same cast rule applies to index 19, which is also built with forCustomType as a
      // TIMESTAMP.
      writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, availablePickupEndDateTime)
      writer.writeInt(RESPONSE_FIELDS[20], locationId)
      writer.writeString(RESPONSE_FIELDS[21], serviceType)
    }

    companion object {
      /**
       * Each index here must match the RESPONSE_FIELDS index used by marshaller(), so adding,
       * removing or reordering a field means updating both.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("installmentList", "installmentList", null,
            true, emptyList()),
        ResponseField.forBoolean("isShowSoldQty", "isShowSoldQty", null,
            true, emptyList()),
        ResponseField.forInt("soldQty", "soldQty", null, true, emptyList()),
        ResponseField.forBoolean("isShowStockQty", "isShowStockQty", null,
            true, emptyList()),
        ResponseField.forBoolean("isShowTradesOrderList", "isShowTradesOrderList",
            null, true, emptyList()),
        ResponseField.forObject("tradesOrderListUri", "tradesOrderListUri", null,
            true, emptyList()),
        ResponseField.forBoolean("isDisplayExcludeCyteRoDiscount",
            "isDisplayExcludeCyteRoDiscount", null, true, emptyList()),
        ResponseField.forList("promotions", "promotions", null, true,
            emptyList()),
        ResponseField.forList("eCoupons", "eCoupons", null, true, emptyList()),
        ResponseField.forObject("freeShippingTypeTag", "freeShippingTypeTag",
            null, true, emptyList()),
        ResponseField.forDouble("purchaseExtraAmountThresholdV2",
            "purchaseExtraAmountThresholdV2", null, true, emptyList()),
        ResponseField.forBoolean("isPurchaseExtra", "isPurchaseExtra", null,
            true, emptyList()),
        ResponseField.forString("salePageKindDef", "salePageKindDef", null,
            true, emptyList()),
        ResponseField.forBoolean("canOverseaShipping", "canOverseaShipping",
            null, true, emptyList()),
        ResponseField.forBoolean("isAPPOnlyPromotion", "isAPPOnlyPromotion", null,
            true, emptyList()),
        ResponseField.forBoolean("isEnableBookingPickupDate",
            "isEnableBookingPickupDate", null, true, emptyList()),
        ResponseField.forInt("prepareDays", "prepareDays", null, true,
            emptyList()),
        ResponseField.forCustomType("availablePickupStartDateTime",
            "availablePickupStartDateTime", null, true, CustomType.TIMESTAMP,
            emptyList()),
        ResponseField.forCustomType("availablePickupEndDateTime",
            "availablePickupEndDateTime", null, true, CustomType.TIMESTAMP,
            emptyList()),
        ResponseField.forInt("locationId", "locationId", null, true, emptyList()),
        ResponseField.forString("serviceType", "serviceType", null, true,
            emptyList())
      )
    }
  }
}
