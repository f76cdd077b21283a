/*
 * Helpers for adding a query parameter only when it is absent and for checking whether a URL
 * belongs to the configured servers. Login detection also depends on the app edition.
 */
package app.webview

import android.net.Uri
import app.settings.AppConfig
import app.theme.UiHelper
import java.net.URL
import java.util.Locale

/**
 * 若url pass params中無key則將key,value附加到query
 */
fun appendQueryParamIfAbsent(url: String, key: String, value: String): String {
    // Example: "a?404;b" splits into "a" and "b"; "b" has no key, so the result is
    // "a?404;b?key=value".
    val pathParams = url.split("?404;")
    var query = pathParams.last()
    if (pathParams.size > 1 && query.isNotEmpty()) {
        val uri = Uri.parse(query)
        if (!uri.queryParameterNames.contains(key)) {
            query = uri.buildUpon().appendQueryParameter(key, value).build().toString()
        }

        return pathParams[0] + "?404;" + query
    }

    val uri = Uri.parse(url)
    return if (uri.queryParameterNames.contains(key)) {
        url
    } else {
        uri.buildUpon()
            .appendQueryParameter(key, value)
            .build()
            .toString()
    }
}

/**
 * 判斷url屬於app指定的網站網域
 */
fun isConfiguredHost(url: String): Boolean {
    // Authority can include user info and port; both sides are lowercased, a substring match
    // counts, and a URL without authority gives false.
    val hostInLowerCase = Uri.parse(url).authority?.lowercase(Locale.ROOT) ?: return false
    return hostInLowerCase.contains(AppConfig.webServer2.lowercase(Locale.ROOT)) ||
            hostInLowerCase.contains(AppConfig.serverSettings.lowercase(Locale.ROOT))
}

/**
 * 判斷url是否為登入頁
 * 僅限pro環境
 */
fun isLoginUrl(urlString: String): Boolean {
    // Non-pro editions never report a login URL.
    return if (!UiHelper.isAppProEdition()) {
        false
    } else {
        try {
            val url = URL(urlString)
            // Matches "login" case-insensitively anywhere in the full URL string, query included.
            val loginPathPattern = ".*(?i)login.*".toRegex()
            if (loginPathPattern.matches(urlString)) {
                val host = url.host
                return host != null && (host.indexOf(AppConfig.webServer2) >= 0 || host.indexOf(AppConfig.serverSettings) >= 0)
            } else {
                false
            }
        } catch (e: Exception) {
            // A malformed URL makes the URL constructor throw, which yields false.
            false
        }
    }
}
