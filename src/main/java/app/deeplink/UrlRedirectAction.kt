/*
 * Opens its URL through StringUtils once it is attached to a context; a null context does nothing.
 */
package app.deeplink

import android.content.Context
import app.module.api.attach.AttachListener
import app.util.StringUtils

class UrlRedirectAction(val url: String) : AttachListener {
    override fun onAttach(context: Context?) {
        context?.run {
            StringUtils.openUrl(this, url)
        }
    }

    override fun isReady(): Boolean {
        return false
    }
}
