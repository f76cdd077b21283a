/*
 * URL handler that loads the URL into the given WebView; with no WebView it does nothing.
 */
package app.web.link.handler

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.webview.UrlHandler

class WebViewUrlLoader : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        webView?.loadUrl(url)
    }
}
