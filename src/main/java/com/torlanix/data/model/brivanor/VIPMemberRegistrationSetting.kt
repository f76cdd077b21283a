/*
 * Top-level reply mapped from "ReturnCode", "Message" and "Data". Reaching the member goes through
 * data.registrationSettingMember, where each step is nullable.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class VIPMemberRegistrationSetting(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: RegistrationSettingMemberData?
)
