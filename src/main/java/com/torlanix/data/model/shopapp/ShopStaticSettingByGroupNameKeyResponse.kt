/*
 * Pairs one setting entry with a return code and message, all three nullable.
 */
package com.torlanix.data.model.shopapp

data class ShopStaticSettingByGroupNameKeyResponse(
    val ReturnCode: String?,
    val Message: String?,
    val Data: ShopStaticSettingByGroupNameKeyData?
)
