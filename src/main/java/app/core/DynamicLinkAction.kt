package app.core

import app.deeplink.DeepLinkResolver
import app.theme.getAppProvider

/**
 * Opens the page a Firebase Dynamic Link resolved to (the splash passes it on as the intent's data).
 */
class DynamicLinkAction(val handler: NotifyMessageHandler, val url: String?) : () -> Boolean {

    override fun invoke(): Boolean {
        val activity = handler.activity
        if (activity != null && url != null) {
            (activity.getAppProvider() as DeepLinkResolver?)?.resolveUrl(url)?.onAttach(activity)
        }
        return true
    }
}
