/*
 * Describes one campaign barcode record: the campaign, shop and slave ids, a usage time, an
 * optional VIP member barcode, a barcode type string and up to three custom verification codes.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Fields with no default, such as barcodeType and usingDateTime, must be passed when built in
 * Kotlin, while vipMemberBarCode and the three custom codes may be null.
 */
data class CampaignMemberBarcodeData(
    @SerializedName("CampaignId")
    val campaignId: Long,
    @SerializedName("ShopId")
    val shopId: Long,
    @SerializedName("CampaignSlaveId")
    val campaignSlaveId: Long,
    @SerializedName("UsingDateTime")
    val usingDateTime: TorlanixDate,
    @SerializedName("VipMemberBarCode")
    val vipMemberBarCode: VipMemberBarCode?,
    @SerializedName("IsUsingCustomVerificationCode")
    val isUsingCustomVerificationCode: Boolean = false,
    @SerializedName("CampaignCode")
    val campaignCode: String = "",
    @SerializedName("BarCodeTypeDef")
    val barcodeType: String,
    @SerializedName("CampaignCustomVerificationCode1")
    val campaignCode1: String?,

    @SerializedName("CampaignCustomVerificationCode2")
    val campaignCode2: String?,

    @SerializedName("CampaignCustomVerificationCode3")
    val campaignCode3: String?,
    @SerializedName("ExchangeLocationId")
    val exchangeLocationId: Int = 0,
    @SerializedName("UsingStore")
    val usingStore: String = "",
)
