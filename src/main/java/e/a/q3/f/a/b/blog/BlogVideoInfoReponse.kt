/*
 * Gson model for a blog entry's video: its URL, type string and id, all nullable and read-only.
 */
package e.a.q3.f.a.b.blog

import com.google.gson.annotations.SerializedName

data class BlogVideoInfoReponse(
    @SerializedName("videoUrl")
    val videoUrl: String? = null,
    @SerializedName("videoType")
    val videoType: String? = null,
    @SerializedName("videoId")
    val videoId: String? = null,
)
