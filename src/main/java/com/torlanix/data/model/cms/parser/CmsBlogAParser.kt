/*
 * Converts a CMS module with blog attributes into one wrapped CmsBlogList. The optional title
 * becomes a CmsTitle, and each blog entry becomes a CmsBlogItem. Image details are attached only
 * when the entry is a picture, and the image URL is the image route path joined to the entry's
 * mobile image path. Video info is converted whenever it is present, whatever the media type. The
 * module key travels with the list, and the result is a single wrapper tagged BlogA.
 */
package com.torlanix.data.model.cms.parser

import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBlogImageInfo
import com.torlanix.data.model.cms.model.data.CmsBlogItem
import com.torlanix.data.model.cms.model.data.CmsBlogList
import com.torlanix.data.model.cms.model.data.CmsBlogVideoInfo
import com.torlanix.data.model.cms.model.data.CmsMobileImageInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import app.cms.module.CmsModule2
import e.a.q3.f.a.b.blog.BlogAttributesResponse
import e.a.q3.f.a.b.blog.BlogItemResponse
import e.a.q3.f.a.b.blog.BlogVideoInfoReponse
import e.a.q3.f.a.b.common.MobileImageInfoResponse

internal class CmsBlogAParser(
    private val imageRoutePath: String?
) : ICmsDataParser<Any, Any, CmsBlogList> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsBlogList>> {
        // Precondition: attributes must be a BlogAttributesResponse, or the cast throws
        // ClassCastException.
        val attr = response.attributes as BlogAttributesResponse
        // A missing title becomes a default-built CmsTitle, never null.
        val cmsTitle: CmsTitle = attr.title?.run {
            CmsTitle.Builder()
                .title(text)
                .isTurnOn(isTurnOn)
                .textStyle(CmsTitleTextStyle(textStyle.heading, textStyle.color))
                .build()
        } ?: CmsTitle.Builder().build()
        // A null blogList gives an empty list; otherwise one item is built per entry, in order.
        val cmsBlogList: List<CmsBlogItem> = attr.blogList?.map { blogInfo ->
            val imageInfo: CmsBlogImageInfo? = if (blogInfo.isPicture()) {
                // Reached only when isPicture holds, so imageInfo is non-null here, yet the image
                // URL can still be null when the route path or the mobile image path is missing.
                CmsBlogImageInfo.Builder()
                    .imageUrlMobile(getImageUrl(blogInfo, imageRoutePath))
                    .materialKey(blogInfo.imageInfo?.materialKey)
                    .mobileImageInfo(convertMobileImageInfoResponse(blogInfo.imageInfo?.mobileImageInfo))
                    .build()
            } else {
                // Non-picture entries, and picture entries lacking imageInfo, carry no image
                // details.
                null
            }

            // Text, tag and link fields are copied unchanged, nulls included; only the image and
            // video parts are converted.
            CmsBlogItem.Builder()
                .articleIntro(blogInfo.articleIntro)
                .articleTitle(blogInfo.articleTitle)
                .imageInfo(imageInfo)
                .isEnableTag(blogInfo.isEnableTag)
                .itemIndex(blogInfo.itemIndex)
                .itemKey(blogInfo.itemKey)
                .linkUrl(blogInfo.linkUrl)
                .mediaType(blogInfo.mediaType)
                .tagText(blogInfo.tagText)
                .videoInfo(convertBlogVideoInfoReponse(blogInfo.videoInfo))
                .isEnableArticleIntro(blogInfo.isEnableArticleIntro)
                .build()
        } ?: emptyList()

        // The module key is stored on the list so that items can be traced back to their module.
        return listOf(
            CmsModuleWrapper(
                CmsBlogList(
                    cmsTitle,
                    cmsBlogList,
                    response.key
                ),
                CmsModuleEnum.BlogA
            )
        )
    }

    /**
     * Maps the response video fields one to one; a null input gives null.
     */
    private fun convertBlogVideoInfoReponse(videoInfo: BlogVideoInfoReponse?): CmsBlogVideoInfo? {
        return videoInfo?.let {
            CmsBlogVideoInfo(it.videoUrl, it.videoType, it.videoId)
        }
    }

    /**
     * Copies width and height into a CmsMobileImageInfo; a null input gives null.
     */
    private fun convertMobileImageInfoResponse(mobileImageInfo: MobileImageInfoResponse?): CmsMobileImageInfo? {
        return mobileImageInfo?.let {
            CmsMobileImageInfo(
                it.width,
                it.height
            )
        }
    }

    /**
     * True only when mediaType equals "picture" exactly (case-sensitive) and image details are
     * present.
     */
    private fun BlogItemResponse.isPicture(): Boolean {
        return mediaType == isPictureMediaType && imageInfo != null
    }

    private fun getImageUrl(blogItemResponse: BlogItemResponse, imageRoutePath: String?): String? {
        return if (imageRoutePath != null && blogItemResponse.imageInfo?.imageUrlMobile != null) {
            imageRoutePath + blogItemResponse.imageInfo?.imageUrlMobile
        } else {
            null
        }
    }

    companion object {
        /**
         * Media type value that marks a blog entry as an image entry.
         */
        private const val isPictureMediaType: String = "picture"
    }
}
