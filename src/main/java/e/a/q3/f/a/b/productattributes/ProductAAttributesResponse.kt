/*
 * Gson model for product A attributes: a first-view flag, a shared TitleResponse title and a
 * CardEdgeScale value, each nullable.
 */
package e.a.q3.f.a.b.productattributes

import e.a.q3.f.a.b.common.TitleResponse
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale

data class ProductAAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean?,

    @SerializedName("title")
    var title: TitleResponse?,

    @SerializedName("cardEdgeScale")
    var cardEdgeScale: CardEdgeScale?
)
