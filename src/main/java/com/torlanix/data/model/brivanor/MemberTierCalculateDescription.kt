/*
 * Response wrapper filled by Gson with a return code, a message and a Data payload, where only
 * Data is typed non-null.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberTierCalculateDescription(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: MemberTierCalculateDescriptionData
)
