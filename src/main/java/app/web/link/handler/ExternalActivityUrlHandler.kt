/*
 * Opens an intent: URI in another app and then finishes the current activity; with no activity,
 * nothing happens.
 */
package app.web.link.handler

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.webview.UrlHandler
import java.net.URISyntaxException

class ExternalActivityUrlHandler : UrlHandler {

    @Throws(URISyntaxException::class)
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        activity?.apply {
            // A malformed URI throws URISyntaxException to the caller before any activity starts.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector, and adding the BROWSABLE category, limits
            // resolution to activities that accept browsable links.
            intent.setComponent(null)
            intent.setSelector(null)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }
}
