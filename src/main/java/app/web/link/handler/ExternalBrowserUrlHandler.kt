/*
 * Hides the progress dialog, hands the URL to whatever app handles ACTION_VIEW for it, then
 * finishes the activity.
 */
package app.web.link.handler

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.CoroutineUtils
import app.webview.UrlHandler

class ExternalBrowserUrlHandler : UrlHandler {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {

        activity?.apply {

            CoroutineUtils.dismissProgressDialog(this)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // There is no catch here, so an unresolvable URL throws before finish is reached.
            startActivity(intent)
            finish()
        }
    }
}
