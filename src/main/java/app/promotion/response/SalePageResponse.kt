/*
 * Gson target for a sale page entry: id, title, prices, pictures, stock and status.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * All fields start as null and are set only by Gson during deserialization, so a missing key stays
 * null.
 */
class SalePageResponse {
    @SerializedName("salePageId")
    val salePageId: Int? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Parsed directly into BigDecimal from the JSON number.
     */
    @SerializedName("price")
    val price: BigDecimal? = null

    @SerializedName("picUrl")
    val picUrl: String? = null

    @SerializedName("dynamicPicUrl")
    val dynamicPicUrl: String? = null

    @SerializedName("isDynamicPic")
    val isDynamicPic: Boolean? = null

    @SerializedName("picList")
    val picList: List<String>? = null

    @SerializedName("suggestPrice")
    val suggestPrice: BigDecimal? = null

    @SerializedName("sellingQty")
    val sellingQty: Int? = null

    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null

    @SerializedName("statusDef")
    val statusDef: String? = null

    @SerializedName("salePageCode")
    val salePageCode: String? = null

    /**
     * Must be an integer in the JSON to fit Long.
     */
    @SerializedName("sellingStartDateTime")
    val sellingStartDateTime: Long? = null
}
