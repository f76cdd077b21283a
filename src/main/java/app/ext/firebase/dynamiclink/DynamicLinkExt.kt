package app.ext.firebase.dynamiclink

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import e.a.dynamiclink.DynamicLinkParameters

/**
 * Asks Firebase Dynamic Links for a short link to the parameters' target URL.
 */
fun DynamicLinkParameters.buildShortDynamicLink(): Task<ShortDynamicLink> =
    FirebaseDynamicLinks.getInstance().createDynamicLink()
        .setLink(Uri.parse(targetUrl))
        .buildShortDynamicLink()
