package com.torlanix.data.model.shoppingcart.v4

import com.torlanix.data.model.gson.TorlanixDate

/**
 * Display text and color for one shop pay type, shown between the start and end times.
 */
data class ShopPayTypeDisplaySettingDetail(
    val ColorCode: String,
    val DisplayEndDateTime: TorlanixDate,
    val DisplayStartDateTime: TorlanixDate,
    val DisplayText: List<String>,
    val PayTypeDef: String,
    val ShopPayTypeId: Int,
)
