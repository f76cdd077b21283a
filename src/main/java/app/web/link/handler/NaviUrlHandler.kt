/*
 * Resolves a web URL into an app navigation through the activity's app provider and runs it.
 */
package app.web.link.handler

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeepLinkResolver
import app.navigation2.ActivityNavigation
import app.theme.UiHelper
import app.ui.dialog.AppUtils
import app.webview.UrlHandler

class NaviUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        // Returns without acting when the provider is not a DeepLinkResolver.
        val appProvider = UiHelper.getAppProvider(activity) as? DeepLinkResolver ?: return
        // A URL the resolver can't map gives null and is ignored.
        appProvider.resolveUrl(url)?.let { appNavigation ->
            if (appNavigation is ActivityNavigation) {
                // Only activity navigations are acted on; a signed-out user gets the login screen
                // instead of the main screen.
                if (!AppUtils.isLoggedIn(activity)) {
                    appNavigation.navigateToLogin(activity)
                } else {
                    appNavigation.navigateToMain(activity)
                }
            }
        }
    }
}
