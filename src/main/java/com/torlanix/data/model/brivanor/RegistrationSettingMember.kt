/*
 * Holds one member's profile read by Gson from keys such as "FirstName" and "VipShopMemberCardId".
 * Every field is nullable, and the birthday stays a raw string.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RegistrationSettingMember(
    @SerializedName("Birthday")
    val birthday: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("VipShopMemberCardId")
    val vipShopMemberCardId: Int?,
    @SerializedName("RegistrationSettingEntity")
    val registrationSettingEntity: RegistrationSettingEntity?
)
