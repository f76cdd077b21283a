package app.core

import app.referee.ReferrerBindingHandler
import app.core.common.util.ext.getAppProvider
import app.deeplink.DeepLinkResolver
import app.core.util.showMessageDialog

class NotifyShowAction(val handler: NotifyMessageHandler, val messageId: String) : () -> Boolean {

    override fun invoke(): Boolean {
        // Referral handling runs before resolution, on every message id.
        ReferrerBindingHandler(TorlaNixApp.getAppContext()).handleReferralUrl(messageId)
        (getAppProvider(handler.activity) as DeepLinkResolver?)
            ?.resolveUrl(messageId)
            ?.onAttach(handler.activity)
            ?: showMessageDialog(handler.activity, messageId, false)
        // Always reports the action as handled.
        return true
    }
}
