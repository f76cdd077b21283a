/*
 * Gson model for a blog module: a first-view flag, a TitleResponse and a nullable list of
 * BlogItemResponse entries.
 */
package e.a.q3.f.a.b.blog

import e.a.q3.f.a.b.common.TitleResponse
import com.google.gson.annotations.SerializedName

data class BlogAttributesResponse(
    @SerializedName("isFirstView")
    val isFirstView: Boolean? = null,
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("blogList")
    val blogList: List<BlogItemResponse>? = null,
)
