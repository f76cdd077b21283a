/*
 * URL handler that finishes the hosting activity when the URL's first nativeControl query
 * parameter equals the FINISH_WEBVIEW key; any other URL is ignored.
 */
package app.web.link.handler

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.webview.UrlHandler

class NativeControlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        Uri.parse(url).getQueryParameters("nativeControl").firstOrNull()?.let { nativeControl ->
            if (nativeControl == WebViewAction.FINISH_WEBVIEW.key) {
                activity?.finish()
            }
        }
    }
}
