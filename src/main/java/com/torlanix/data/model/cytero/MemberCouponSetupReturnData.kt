/*
 * Gson-mapped reply for a member coupon setup, where Data defaults to an item built from its own
 * field defaults.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class MemberCouponSetupReturnData(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Data") val memberCouponSetupItem: MemberCouponSetupItem? = MemberCouponSetupItem(),
    @SerializedName("Message") val message: String?
)
