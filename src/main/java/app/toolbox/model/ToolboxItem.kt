/*
 * Immutable toolbox entry: type, pin flag, link and optional name and image.
 */
package app.toolbox.model

data class ToolboxItem(
    val id: ToolboxItemType,
    val customName: String?,
    val isPinned: Boolean,
    val linkUrl: String,
    val imageUrlMobile: String?
)
