/*
 * Converts a CMS module with BlogB attributes into one wrapped CmsBlogB that holds a title, the
 * module key and an article detail. The detail's HTML content falls back to a localized default
 * block when the module has no content, and the alignment and paddings fall back to fixed
 * defaults. The result is always a single wrapper tagged BlogB.
 */
package com.torlanix.data.model.cms.parser

import app.core.TorlaNixApp
import app.core.ResourceIds2
import app.cms.module.CmsModule2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBlogB
import com.torlanix.data.model.cms.model.data.CmsBlogBDetail
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import e.a.q3.f.a.b.blog.BlogBAttributesResponse

internal class CmsBlogBParser : ICmsDataParser<Any, Any, CmsBlogB> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsBlogB>> {
        // Precondition: attributes must be a BlogBAttributesResponse, or the cast throws
        // ClassCastException.
        val cmsModule = response.attributes as BlogBAttributesResponse
        // A null title gives a default-built CmsTitle.
        val cmsTitle: CmsTitle = cmsModule.title?.run {
            CmsTitle.Builder()
                .title(text)
                .isTurnOn(isTurnOn)
                .textStyle(CmsTitleTextStyle(textStyle.heading, textStyle.color))
                .build()
        } ?: CmsTitle.Builder().build()
        // Used when the module has no article content of its own
        val defaultContent = """
                        |<p>
                        |    <strong style="font-size:18px">
                        |        ${TorlaNixApp.appContext.getString(ResourceIds2.cms_blogb_default_title)}
                        |    </strong>
                        |</p>
                        |<p>
                        |    <span style="font-size:14px">
                        |        ${TorlaNixApp.appContext.getString(ResourceIds2.cms_blogb_default_content)}
                        |    </span>
                        |</p>
                        """.trimMargin()
        // Both a null and an empty content string fall back to the default HTML; a null align
        // becomes an empty string.
        val blogBDetail = CmsBlogBDetail.Builder()
            .content(cmsModule.articleInfo?.content?.takeIf { it.isNotEmpty() } ?: defaultContent)
            .align(cmsModule.articleInfo?.align ?: "")
            .paddingTop(cmsModule.spaceInfo?.paddingTop ?: 0)
            .paddingBottom(cmsModule.spaceInfo?.paddingBottom ?: 0)
            .paddingRight(cmsModule.spaceInfo?.paddingRight ?: 8)
            .paddingLeft(cmsModule.spaceInfo?.paddingLeft ?: 8)
            .build()
        return listOf(
            CmsModuleWrapper(
                CmsBlogB(
                    cmsTitle,
                    response.key,
                    blogBDetail
                ),
                CmsModuleEnum.BlogB
            )
        )
    }
}
