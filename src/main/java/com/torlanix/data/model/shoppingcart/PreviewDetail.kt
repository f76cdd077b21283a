/*
 * One preview group from JSON, made of a preview type string and its list of product details.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class PreviewDetail(
    @SerializedName("PreviewType") val previewType: String?,
    @SerializedName("TelreMex") val telreMex: List<ProductDetail>?
)
