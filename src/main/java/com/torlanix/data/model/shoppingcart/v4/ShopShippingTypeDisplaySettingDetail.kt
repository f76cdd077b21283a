package com.torlanix.data.model.shoppingcart.v4

import com.torlanix.data.model.gson.TorlanixDate

/**
 * Display text and color for one shop shipping type, shown within the given display window.
 */
data class ShopShippingTypeDisplaySettingDetail(
    val ColorCode: String,
    val DisplayEndDateTime: TorlanixDate,
    val DisplayStartDateTime: TorlanixDate,
    val DisplayText: List<String>,
    val ShippingProfileTypeDef: String,
    val ShopShippingTypeId: Int,
)
