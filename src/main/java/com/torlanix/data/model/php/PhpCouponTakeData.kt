package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Gson can fill non-null fields with null when a key is missing, so check fields the server may
 * omit before use. Usage dates are kept as raw strings, and only useDateTime goes through
 * TorlanixDate. The key spelling differs by property: UseStatus maps to isUsed and TakeStatus to
 * isTaken.
 */
data class PhpCouponTakeData(
    @SerializedName("UserCouponId")
    val userCouponId: Long,

    @SerializedName("MemberId")
    val memberId: Int?,

    @SerializedName("ShopId")
    val shopId: Long,

    @SerializedName("PubContentId")
    val pubContentId: Int,

    @SerializedName("CouponSerialNumber")
    val couponSerialNumber: String,

    @SerializedName("SerialNumber1")
    val serialNumber1: String,

    @SerializedName("SerialNumber2")
    val serialNumber2: String,

    @SerializedName("SerialNumber3")
    val serialNumber3: String,

    @SerializedName("Status")
    val status: String,

    /**
     * true - 已使用；false - 未使用
     */
    @SerializedName("UseStatus")
    val isUsed: Boolean,

    /**
     * true - 已领取；false - 未领取
     */
    @SerializedName("TakeStatus")
    val isTaken: Boolean,

    @SerializedName("UseStartDate")
    val useStartDate: String,

    @SerializedName("UseEndDate")
    val useEndDate: String,

    @SerializedName("Kind")
    val kind: String,

    @SerializedName("UseAfterDay")
    val useAfterDay: Int,

    @SerializedName("UseDuration")
    val useDuration: Int,

    @SerializedName("LocationCouponUseDurationType")
    val locationCouponUseDurationType: String,

    @SerializedName("UseDatetime")
    val useDateTime: TorlanixDate,
)
