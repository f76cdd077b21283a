/*
 * Holds one shop shipping type's display settings, which Gson reads from the capitalised JSON keys
 * named in each annotation.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class ShopShippingTypeDisplaySettingDetail(
    @SerializedName("ColorCode") val colorCode: String,
    @SerializedName("DisplayEndDateTime") val displayEndDateTime: TorlanixDate,
    @SerializedName("DisplayStartDateTime") val displayStartDateTime: TorlanixDate,
    @SerializedName("DisplayText") val displayText: List<String>,
    @SerializedName("ShippingProfileTypeDef") val shippingProfileTypeDef: String,
    @SerializedName("ShopShippingTypeId") val shopShippingTypeId: Int,
)
