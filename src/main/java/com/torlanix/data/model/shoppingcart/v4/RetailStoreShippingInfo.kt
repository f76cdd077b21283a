package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * 超取運送門市
 * @property locationId 連鎖商 ID
 * @property locationName 連鎖商名稱
 * @property deliveryAddress 連鎖商地址
 * @property shippingProfileType 出貨單類型
 * @property isEnableRetailStore 是否有啟用超取運送
 * @property isEnableHybridRetailStore 是否有啟用超取混搭運送
 * @property nearestAvailableTimeMessage 門市提供最近的出貨時間資訊
 * @property latestChosenService 混搭運輸時間
 */
data class RetailStoreShippingInfo(
    @SerializedName("LocationId")
    val locationId: String?,
    @SerializedName("LocationName")
    val locationName: String?,
    @SerializedName("DeliveryAddress")
    val deliveryAddress: String?,
    @SerializedName("ShippingProfileType")
    val shippingProfileType: String?,
    @SerializedName("IsEnableRetailStore")
    val isEnableRetailStore: Boolean?,
    @SerializedName("IsEnableHybridRetailStore")
    val isEnableHybridRetailStore: Boolean?,
    @SerializedName("NearestAvailableTimeMessage")
    val nearestAvailableTimeMessage: String?,
    @SerializedName("LatestChosenService")
    val latestChosenService: String?,
)
