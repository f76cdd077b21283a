/*
 * When the extras hold a notify message under the gcm key, passes it with the activity's provider
 * to NotifyMessageHandler. Returns true in every case.
 */
package app.core

import android.os.Bundle
import app.common.ui.feature.FeatureMarker
import app.theme.getAppProvider
import app.theme.UiHelper
import com.torlanix.data.model.NotifyMessage

class NotifyMessageRestorer(val handler: NotifyMessageHandler, val extras: Bundle) : () -> Boolean {
    override fun invoke(): Boolean {
        if (extras.containsKey("com.torlanix.gcm.notify.message")) {
            val message = extras.getParcelable<NotifyMessage>("com.torlanix.gcm.notify.message")
            val deepLinkProvider: FeatureMarker? = handler.activity.getAppProvider()
            // Nothing is handled when the handler has no activity.
            handler.activity?.let { activity ->
                handler.handleMessage(deepLinkProvider, message, activity)
            }
        }
        return true
    }
}
