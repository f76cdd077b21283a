/*
 * Gson model holding an article's content text and its align value, both nullable.
 */
package e.a.q3.f.a.b.blog

import com.google.gson.annotations.SerializedName

data class ArticleInfoResponse(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("align")
    var align: String? = null,
)
