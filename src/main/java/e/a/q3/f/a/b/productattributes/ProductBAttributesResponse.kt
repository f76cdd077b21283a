package e.a.q3.f.a.b.productattributes

import e.a.q3.f.a.b.common.TitleResponse
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale

/**
 * Product B attributes response data class
 */
data class ProductBAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean?,
    
    @SerializedName("title")
    var title: TitleResponse?,
    
    @SerializedName("cardEdgeScale")
    var cardEdgeScale: CardEdgeScale?
)
