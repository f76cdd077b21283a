/*
 * A WebView fragment whose client finishes the host activity whenever the base client takes over a
 * URL load.
 */
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient

class ExitWebFragment : WebViewFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createWebViewClient(): WebViewClient {
        return ExitWebViewClient()
    }

    override fun clearViews() {
        // empty function.
    }

    inner class ExitWebViewClient : WebClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returns the base client's decision unchanged, and finishes the activity only when
            // that decision was true.
            return super.shouldOverrideUrlLoading(view, url).also { shouldOverride ->
                if (shouldOverride) {
                    activity?.finish()
                }
            }
        }
    }
}
