/*
 * Gson model for another blog module, pairing a first-view flag and title with one
 * ArticleInfoResponse and SpaceInfoResponse padding, all mutable.
 */
package e.a.q3.f.a.b.blog

import e.a.q3.f.a.b.common.TitleResponse
import com.google.gson.annotations.SerializedName

data class BlogBAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean? = null,
    @SerializedName("title")
    var title: TitleResponse? = null,
    @SerializedName("articleInfo")
    var articleInfo: ArticleInfoResponse? = null,
    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse? = null,
)
