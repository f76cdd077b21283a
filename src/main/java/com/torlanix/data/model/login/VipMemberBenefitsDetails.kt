/*
 * Response wrapper mapped by Gson, with a return code, a message and a nullable Data payload of
 * benefit details.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class VipMemberBenefitsDetails(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val detailsData: VipMemberBenefitsDetailsData?,
    @SerializedName("Message")
    val message: String?
)
