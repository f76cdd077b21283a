/*
 * Helpers for comparing strings and checking that a URL points at one of the two configured hosts.
 */
package app.ui.dialog

import app.settings.AppConfig

object UrlMatcher {
    @JvmStatic
    fun equalsIgnoreCase(str1: String?, str2: String?): Boolean =
        str1?.equals(str2, ignoreCase = true) ?: false

    @JvmStatic
    fun isAllowedUrl(url: String) =
        Regex("^(http://|https://)(${Regex.escape(AppConfig.webServer2)}|${Regex.escape(AppConfig.domain2)})/.*")
            .matches(url)
}
