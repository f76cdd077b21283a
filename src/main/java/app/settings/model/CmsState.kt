/*
 * Holds CMS state: an on/off flag, theme colour and global style maps keyed by string, and a tag
 * category flag. Each default creates a fresh empty map for each instance.
 */
package app.settings.model

data class CmsState(
    var state: Boolean = false,
    var themeColorInfo: Map<String, Any> = HashMap(),
    var globalStyleData: Map<String, Any> = HashMap(),
    var isShowTagCategory: Boolean = false
)
