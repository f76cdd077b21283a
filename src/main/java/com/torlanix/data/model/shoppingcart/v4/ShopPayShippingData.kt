/*
 * Groups nullable lists of shop pay-type and shipping-type display settings.
 */
package com.torlanix.data.model.shoppingcart.v4

data class ShopPayShippingData(
    val ShopPayTypeDisplaySettingDetailList: List<ShopPayTypeDisplaySettingDetail>?,
    val ShopShippingTypeDisplaySettingDetailList: List<ShopShippingTypeDisplaySettingDetail>?,
)
