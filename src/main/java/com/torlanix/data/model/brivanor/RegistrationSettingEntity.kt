/*
 * Registration settings read by Gson: four Enable flags plus nested RequiredProfile and OptIn
 * objects, with every field nullable.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin properties carry an is prefix, while SerializedName keeps the original JSON keys.
 */
data class RegistrationSettingEntity(
    @SerializedName("EnableRegistrationSetting")
    val isEnableRegistrationSetting: Boolean?,
    @SerializedName("EnableRequiredProfile")
    val isEnableRequiredProfile: Boolean?,
    @SerializedName("EnableOptIn")
    val isEnableOptIn: Boolean?,
    @SerializedName("EnableThirdPartyBindMember")
    val isEnableThirdPartyBindMember: Boolean?,
    @SerializedName("RequiredProfile")
    val requiredProfile: RequiredProfile?,
    @SerializedName("OptIn")
    val optIn: OptIn?
)
