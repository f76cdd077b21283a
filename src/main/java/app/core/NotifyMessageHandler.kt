/*
 * Routes a push notification message to a deep-link target for an activity. The activity is read
 * from the WeakReference once, at construction, and is then held directly.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import app.common.ui.feature.FeatureMarker
import app.deeplink.DeepLinkResolver
import cytero.CyteRoPrefs
import com.torlanix.data.model.NotifyMessage
import java.lang.ref.WeakReference

class NotifyMessageHandler(activity: WeakReference<FragmentActivity>) {
    val activity: FragmentActivity? = activity.get()

    /**
     * Created on first access, and null when no activity was available.
     */
    val classifier: CyteRoPrefs? by lazy {
        this.activity?.let { CyteRoPrefs(it) }
    }

    fun handleMessage(deepLinkProvider: FeatureMarker?, gcmMessage: NotifyMessage?, activity: FragmentActivity) {
        (deepLinkProvider as DeepLinkResolver?)?.apply {
            // Copies the intent extras into mArguments before resolving, so resolution can see
            // them.
            activity.intent?.extras?.let { mArguments = it }
            this.resolveMessageTarget(gcmMessage)?.run {
                if (this.isReady && activity.hasWindowFocus()) {
                    this.onAttach(activity)
                } else {
                    this.onAttach(activity)
                }
            }
        }
    }
}
