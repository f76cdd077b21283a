package app.web.link.handler

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.TorlaNixApp
import app.navigation2.ActivityNavigation
import app.theme.NaviUtils
import app.webview.UrlHandler

class NaviUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        // Without a host navigation classifier there is nothing to route to, so the handler stops
        // here.
        val appProvider = NaviUtils.getHostNaviClassifier(activity) ?: return
        // Retail store config is reset before the URL is resolved into a navigation target.
        TorlaNixApp.getIApplication().retailStoreFeature?.config?.reset()
        appProvider.resolveUrl(url)?.let { appNavigation ->
            if (appNavigation is ActivityNavigation) {
                // Only activity navigations are acted on; the flag chooses the login screen over
                // the main screen.
                if (e.b.a.y.a.M()) {
                    appNavigation.navigateToLogin(activity)
                } else {
                    appNavigation.navigateToMain(activity)
                }
            }
        }
    }
}
