/*
 * Gson model of the cart preview reply; every field is nullable, wrapping a return code, a message
 * and a list of PreviewDetail groups.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class ShoppingCartPreviewData(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Data") val data: List<PreviewDetail>?
)
