/*
 * Product detail from a cart preview, carrying only the nullable picture URL read from PicUrl.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class ProductDetail(
        @SerializedName("PicUrl") val picUrl: String?
)
