/*
 * Configures a quick-entry grid with title, colours, item-title visibility, row and column counts,
 * and tiles.
 */
package com.torlanix.data.model.cms.model.data

data class CmsQuickEntryModule(
    val title: CmsTitle,
    val backgroundColor: String,
    val textColor: String,
    val isShowItemTitle: Boolean,
    val row: Int,
    val column: Int,
    val quickEntryItems: List<CmsQuickEntryItem>
)
