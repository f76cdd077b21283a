/*
 * Gson target for one promotion record. Every parameter defaults to null, so a key missing from
 * the JSON leaves that property null.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName

import app.cms.module.response.PromotionSaleListResponse

data class PromotionDataResponse(
    @SerializedName(value = "promotionId")
    val promotionId: Int? = null,

    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "appTagLabel")
    val appTagLabel: String? = null,

    @SerializedName(value = "startDateTime")
    val startTime: String? = null,

    @SerializedName(value = "endDateTime")
    val endTime: String? = null,

    @SerializedName(value = "telreMex")
    val telreMex: List<PromotionSaleListResponse>? = null,

    @SerializedName(value = "isPromotionEngine")
    val isPromotionEngine: Boolean? = null,

    @SerializedName(value = "extraDateTimeText")
    val extraDateTimeText: String? = null
)
