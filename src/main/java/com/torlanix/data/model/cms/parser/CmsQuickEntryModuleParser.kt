/*
 * Turns a quick-entry CMS module into one QuickEntryA wrapper holding a title, layout colours, a
 * row and column grid size, and one item per configured material. Each missing attribute gets a
 * default instead of null: empty strings for colours, text and links, false for item text, a 2 by
 * 4 grid, and 100 by 100 pictures. Picture URLs join the constructor's image route path to each
 * mobile image path.
 */
package com.torlanix.data.model.cms.parser

import app.cms.module.CmsModule2
import e.a.q3.f.a.b.quickentry.QuickEntryAttributeResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle

class CmsQuickEntryModuleParser(
    val imageRoutePath: String?,
) : ICmsDataParser<QuickEntryAttributeResponse, Any, CmsQuickEntryModule> {
    override fun parse(response: CmsModule2<out QuickEntryAttributeResponse, out Any>): List<CmsModuleWrapper<CmsQuickEntryModule>> {
        val attributes = response.attributes

        // The configured title is used whenever it is present, even when there are no items.
        val title: CmsTitle = attributes.title?.let {
            CmsTitle.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .textStyle(
                    CmsTitleTextStyle(
                        heading = it.textStyle.heading,
                        color = it.textStyle.color
                    )
                )
                .build()
        } ?: CmsTitle.Builder().build()

        val backgroundColor = attributes.layoutStyle?.backgroundColor ?: ""
        val textColor = attributes.layoutStyle?.color ?: ""
        val enableText = attributes.isEnableText?.isTurnOn ?: false
        // Row and column default independently, so a response that sets only the row count still
        // gets 4 columns.
        val rowCount = attributes.arrangement?.displayRowCount ?: 2
        val columnCount = attributes.arrangement?.displayColumnCount ?: 4
        val items = arrayListOf<CmsQuickEntryItem>()

        // Items keep the material list order; a null list leaves the module with an empty item
        // list and no placeholders.
        attributes.quickEntryItems?.materialList?.forEach { item ->
            val key = item.itemKey ?: ""
            val text = item.text ?: ""
            // An empty string, not null, stands for no picture when either the route path or the
            // image path is missing.
            val url = if (imageRoutePath != null && item.imageUrlMobile != null) {
                "$imageRoutePath${item.imageUrlMobile}"
            } else {
                ""
            }
            val width = item.mobileImageInfo?.width ?: 100
            val height = item.mobileImageInfo?.height ?: 100
            val linkUrl = item.linkUrl ?: ""

            val quickEntryItem = CmsQuickEntryItem(
                itemKey = key,
                title = text,
                pictureUrl = url,
                pictureWidth = width,
                pictureHeight = height,
                linkUrl = linkUrl
            )
            items.add(quickEntryItem)
        }

        val module = CmsQuickEntryModule(
            title = title,
            backgroundColor = backgroundColor,
            textColor = textColor,
            isShowItemTitle = enableText,
            row = rowCount,
            column = columnCount,
            quickEntryItems = items,
        )

        return listOf(
            CmsModuleWrapper(
                data = module,
                moduleType = CmsModuleEnum.QuickEntryA
            )
        )
    }
}
