/*
 * Holds one setting entry; every field is nullable, so callers must null-check each one.
 */
package com.torlanix.data.model.shopapp

data class ShopStaticSettingByGroupNameKeyData(
    val Id: Int?,
    val GroupName: String?,
    val Value: String?,
    val Description: String?
)
