/*
 * A WebView fragment that always loads the credit card list URL.
 */
package app.webview

import android.os.Bundle
import app.api.ApiUrls

class PlainWebFragment : WebViewFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, so the base onCreate already sees this URL.
        url = ApiUrls.creditCardListUrl()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {
        // empty function.
    }
}
