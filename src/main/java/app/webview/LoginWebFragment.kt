/*
 * Hosts a login page in a hidden WebView and finishes the activity as soon as the inherited client
 * takes over a URL load.
 */
package app.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class LoginWebFragment: WebViewFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden right after base creation; if getWebView() is still null here, nothing is hidden.
        getWebView()?.visibility = View.GONE
    }

    override fun createWebViewClient(): WebViewClient {
        return LoginWebViewClient()
    }

    override fun clearViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal inner class LoginWebViewClient : WebClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val handled = super.shouldOverrideUrlLoading(view, url)
            // Only URLs the base client claims close the activity; other URLs keep loading
            // normally.
            if (handled) {
                activity?.finish()
            }

            return handled
        }
    }
}
