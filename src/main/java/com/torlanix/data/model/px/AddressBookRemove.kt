/*
 * Gson fills both fields from a reply's ReturnCode and Message keys.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class AddressBookRemove(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
)
