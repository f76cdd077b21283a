/*
 * Hosts a web page whose client opens the app homepage instead of loading any link to the shop
 * domain.
 */
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation2.Navigator

class ShopWebFragment: WebViewFragment() {
    override fun clearViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createWebViewClient(): WebViewClient {
        return ShopWebViewClient()
    }

    internal inner class ShopWebViewClient : WebClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Plain substring match on the whole URL, so the text anywhere, even inside a query,
            // triggers it; returning true stops the WebView from loading it.
            if (url.contains("shop.retailer.example")) {
                Navigator.openHomepage(this@ShopWebFragment.context)
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
