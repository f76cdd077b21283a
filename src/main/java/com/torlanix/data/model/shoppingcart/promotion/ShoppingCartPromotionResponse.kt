/*
 * Envelope Gson reads from the promotion reply: a return code, a message and an optional Data
 * block.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

data class ShoppingCartPromotionResponse(
    @SerializedName("Data")
    val data: Data?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?
) {
    /**
     * Holds the promotion list and the per-sale-page promotion info read from TelreMex; either
     * list is null when its key is absent.
     */
    data class Data(
        @SerializedName("PromotionList")
        val promotionList: List<ShoppingCartPromotionInfo>?,
        @SerializedName("TelreMex")
        val telreMex: List<ShoppingCartSalePagePromotionInfo>?
    )
}
