/*
 * Holds the Data key's MemberLocationDetail list, which may be null, beside return code and
 * message.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class MemberLocation(
    @SerializedName("Data") val memberLocationList: List<MemberLocationDetail>?,
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
)
