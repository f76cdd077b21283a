/*
 * Resolves a Firebase dynamic link URL and routes its target link once the asynchronous lookup
 * succeeds. The target goes to the app provider as a DeepLinkResolver, or else to a browser, with
 * a warning first when UrlMatcher rejects it. Lookup failures are ignored and isReady always
 * reports false.
 */
package app.dynamiclink

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.deeplink.DeepLinkResolver
import app.module.api.attach.AttachListener
import app.theme.getAppProvider
import app.ui.dialog.UrlMatcher
import app.ui.dialog.jumpToBrowser
import app.ui.dialog.warningAndJumpToBrowser
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkHandler(val dynamiclinkUrl: String) : AttachListener {

    override fun onAttach(context: Context?) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(Uri.parse(dynamiclinkUrl))
                .addOnSuccessListener(object : OnSuccessListener<PendingDynamicLinkData> {
                    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
                        // Nothing happens when no link data or link comes back, or when the
                        // context is not an Activity or has no app provider.
                        pendingDynamicLinkData?.link?.toString()?.let { linkUrl ->
                            val activity = context as? Activity ?: return
                            val appProvider = activity.getAppProvider() ?: return
                            (appProvider as DeepLinkResolver).resolveUrl(linkUrl)?.let {
                                it.onAttach(activity)
                            } ?: run {
                                if (UrlMatcher.isAllowedUrl(linkUrl)) {
                                    activity.jumpToBrowser(linkUrl)
                                } else {
                                    activity.warningAndJumpToBrowser(linkUrl, false)
                                }
                            }
                        }
                    }
                })
                .addOnFailureListener(FailureListener)
    }

    object FailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            // throw nothing
        }
    }

    override fun isReady(): Boolean {
        return false
    }
}
