/*
 * Gson target for one sale page's detail, with the same keys and types as SalePageResponse.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Gson writes these val fields by reflection. Any key absent from the JSON keeps its null
 * initializer, so every reader must handle null.
 */
class SalePageDetailResponse {
    @SerializedName("salePageId")
    val salePageId: Int? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Gson reads the JSON number straight into BigDecimal, so no floating-point step comes in
     * between.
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
     * Read as a JSON integer into Long; a fractional value fails to parse.
     */
    @SerializedName("sellingStartDateTime")
    val sellingStartDateTime: Long? = null
}
