/*
 * Describes one quick-entry tile: key, title, picture and its dimensions, and link.
 */
package com.torlanix.data.model.cms.model.data

data class CmsQuickEntryItem(
    val itemKey: String,
    val title: String,
    val pictureUrl: String,
    val pictureWidth: Int,
    val pictureHeight: Int,
    val linkUrl: String,
)
