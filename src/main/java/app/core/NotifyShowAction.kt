/*
 * Sends messageId to the referral handler, then tries to open it as a deep link. If that chain
 * yields null, it shows messageId in a message dialog instead. Always returns true.
 */
package app.core

import app.referee.ReferrerBindingHandler
import app.theme.getAppProvider
import app.theme.UiHelper
import app.deeplink.DeepLinkResolver

class NotifyShowAction(val handler: NotifyMessageHandler, val messageId: String) : () -> Boolean {

    override fun invoke(): Boolean {
        ReferrerBindingHandler(TorlaNixApp.getAppContext()).handleReferralUrl(messageId)
        (handler.activity.getAppProvider() as DeepLinkResolver?)
            ?.resolveUrl(messageId)
            ?.onAttach(handler.activity)
            ?: handler.activity?.let { UiHelper.showMessageDialog(it, messageId, null) }
        return true
    }
}
