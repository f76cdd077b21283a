/*
 * Keeps per-page enabled and disabled flags in two separate name-keyed maps, shared through one
 * lazily created instance. The maps are independent, so enabling a page does not clear its
 * disabled flag. Unknown names read as false.
 */
package app.pagecache

/**
 * Holds per-page flags, looked up by page name.
 */
class PageVisibilityCache {
    val enabledPages = mutableMapOf<String, Boolean>()
    val disabledPages = mutableMapOf<String, Boolean>()

    fun isPageEnabled(pageName: String) = enabledPages[pageName] ?: false
    fun isPageDisabled(pageName: String) = disabledPages[pageName] ?: false

    fun enablePage(pageName: String) {
        enabledPages[pageName] = true
    }

    fun disablePage(pageName: String) {
        disabledPages[pageName] = true
    }

    companion object {
        /**
         * Created on first access; every caller of instance shares these maps.
         */
        val instance by lazy { PageVisibilityCache() }
    }
}
