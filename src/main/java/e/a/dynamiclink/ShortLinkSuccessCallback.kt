/*
 * Resumes a suspended coroutine with the short link of a successful dynamic link task as a string;
 * the result is asserted non-null, so a null result throws.
 */
package e.a.dynamiclink

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Wrap a Continuation to Firebase Task OnSuccess Listener.
 */
class ShortLinkSuccessCallback(private val continuation: Continuation<String>): OnSuccessListener<ShortDynamicLink> {
    override fun onSuccess(link: ShortDynamicLink?) {
        continuation.resume(link!!.shortLink.toString())
    }
}
