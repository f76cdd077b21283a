/*
 * Bridges a failed dynamic link task to a coroutine: it records the error, wrapped in a
 * descriptive exception, with the crash reporter, then resumes the continuation with the original
 * exception.
 */
package e.a.dynamiclink

import app.ui.helper.CrashReporter
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Wrap a Continuation to Firebase Task OnFailure Listener.
 */
class ShortLinkFailureCallback(private val continuation: Continuation<String>): OnFailureListener {
    override fun onFailure(exception: Exception) {
        CrashReporter.getInstance().recordException(Exception("Create Firebase Dynamic Link Failed!", exception))
        continuation.resumeWithException(exception)
    }
}
