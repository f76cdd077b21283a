/*
 * Wraps a dispatch-code call, reading the Data key into DispatchResult; every field is nullable.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class DispatchCodeResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val dispatchResult: DispatchResult?,
    @SerializedName("Message")
    val message: String?
)
