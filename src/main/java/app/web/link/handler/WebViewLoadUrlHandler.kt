/*
 * Handles a URL by loading it into the same WebView, whose parameters here are all non-null.
 */
package app.web.link.handler

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.webview.UrlHandler

class WebViewLoadUrlHandler : UrlHandler {

    override fun handle(activity: FragmentActivity, fragment: Fragment, view: WebView, url: String) {

        view.loadUrl(url)
    }
}
