/*
 * Wraps the member found under the JSON key "Member", or null.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RegistrationSettingMemberData(
    @SerializedName("Member")
    val registrationSettingMember: RegistrationSettingMember?
)
