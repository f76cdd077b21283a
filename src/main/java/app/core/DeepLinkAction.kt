/*
 * Builds a NotifyMessage from the data URI of an intent and passes it to the owning
 * NotifyMessageHandler. For http and https links, the target type and first value come from fixed
 * path positions. For the app's own scheme, the host becomes the target type, and payment and
 * third-party auth pages take values from query parameters. The Facebook scheme and schemes ending
 * in .scheme.module use the host and the joined path. The message is handled only when the owner
 * has an activity.
 */
package app.core

import android.content.Intent
import app.theme.UiHelper
import e.a.q3.pagetype.PageType2
import com.torlanix.data.model.NotifyMessage

class DeepLinkAction(private val owner: NotifyMessageHandler, val intent: Intent?) : () -> Boolean {
    override fun invoke(): Boolean {
        val uri = this.intent?.data
        val scheme = uri?.scheme

        val notifyMessage = NotifyMessage()

        if (uri != null && scheme != null) {
            if ("http" == scheme || "https" == scheme) {
                val pathSegments = uri.pathSegments

                if (pathSegments.size > 2) {
                    notifyMessage.TargetType = pathSegments[2]
                    if (pathSegments.size > 3) {
                        notifyMessage.CustomField1 = pathSegments[3]
                    }
                }
            } else if (TorlaNixApp.appContext.getString(ResourceIds2.ref_scheme) == scheme) {
                // The list's toString renders as [x, y], and stripping the brackets joins the
                // segments with a comma and space. Example: the path /123/abc becomes "123, abc".
                val path = uri.pathSegments.toString().replace("[", "").replace("]", "")

                val pathSegments = ArrayList<String?>()
                pathSegments.add(uri.host)
                pathSegments.add(path)

                // The list always holds exactly two entries here, so both size checks pass,
                // although the host entry may be null.
                if (pathSegments.size > 0) {
                    notifyMessage.TargetType = pathSegments[0]

                    val pageType = PageType2.from(notifyMessage.TargetType)
                    // These payment return pages carry their value in the url query parameter
                    // instead of the path.
                    if (pageType == PageType2.LinePayCancel
                            || pageType == PageType2.LinePayConfirm
                            || pageType == PageType2.PXPayConfirm
                            || pageType == PageType2.PXPayCancel
                            || pageType == PageType2.PayChannelReturn
                            || pageType == PageType2.ICashPay) {
                        notifyMessage.CustomField1 = uri.getQueryParameter("url")
                    } else if (pageType == PageType2.ThirdPartyAuth) {
                        notifyMessage.CustomField1 = uri.getQueryParameter("access_token")
                        notifyMessage.CustomField2 = uri.getQueryParameter("state")
                    } else if (pathSegments.size > 1) {
                        notifyMessage.CustomField1 = pathSegments[1]
                    }
                }
            } else if (TorlaNixApp.appContext.getString(ResourceIds2.face_book_ref_scheme) == scheme
                    || scheme.endsWith(".scheme.module")) {
                val path = uri.pathSegments.toString().replace("[", "").replace("]", "")

                val pathSegments = ArrayList<String?>()
                pathSegments.add(uri.host)
                pathSegments.add(path)

                if (pathSegments.size > 0) {
                    notifyMessage.TargetType = pathSegments[0]

                    if (pathSegments.size > 1) {
                        notifyMessage.CustomField1 = pathSegments[1]
                    }
                }
            }
        }

        val appProvider = UiHelper.getAppProvider(owner.activity)

        val activity = owner.activity
        if (activity != null) {
            owner.handleMessage(appProvider, notifyMessage, activity)
        }

        // Returns true even if the scheme matched no branch or no activity was available to handle
        // the message.
        return true
    }
}
