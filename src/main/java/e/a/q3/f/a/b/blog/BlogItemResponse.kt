/*
 * Gson model for one blog entry, nesting BlogVideoInfoReponse and BlogImageInfoResponse; mediaType
 * is a plain string, and nothing here links its value to which nested object is set.
 */
package e.a.q3.f.a.b.blog

import com.google.gson.annotations.SerializedName

/**
 * The flags isEnableArticleIntro and isEnableTag are nullable, so a missing key leaves null, not
 * false.
 */
data class BlogItemResponse(
    @SerializedName("articleIntro")
    var articleIntro: String? = null,
    @SerializedName("articleTitle")
    var articleTitle: String? = null,
    @SerializedName("isEnableArticleIntro")
    var isEnableArticleIntro: Boolean? = null,
    @SerializedName("videoInfo")
    var videoInfo: BlogVideoInfoReponse? = null,
    @SerializedName("itemIndex")
    var itemIndex: Int? = null,
    @SerializedName("linkUrl")
    var linkUrl: String? = null,
    @SerializedName("mediaType")
    var mediaType: String? = null,
    @SerializedName("isEnableTag")
    var isEnableTag: Boolean? = null,
    @SerializedName("tagText")
    var tagText: String? = null,
    @SerializedName("itemKey")
    var itemKey: String? = null,
    @SerializedName("imageInfo")
    var imageInfo: BlogImageInfoResponse? = null,
)
