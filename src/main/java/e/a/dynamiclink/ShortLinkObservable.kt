/*
 * Adapts the task returned by buildShortDynamicLink to an RxJava Observable of short link strings.
 * Each subscribe call starts a new build, and the nested listeners forward the task's outcome to
 * that call's emitter.
 */
package e.a.dynamiclink

import app.ui.helper.CrashReporter
import app.ext.firebase.dynamiclink.buildShortDynamicLink
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Wrap a ObservableEmitter to Firebase Task OnSuccess, OnFailure Listener.
 */
class ShortLinkObservable<T>(val parameters: DynamicLinkParameters) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        parameters.buildShortDynamicLink()
                .addOnSuccessListener(ShortLinkSuccessEmitter(emitter))
                .addOnFailureListener(ShortLinkFailureEmitter(emitter))
    }

    class ShortLinkSuccessEmitter(val emitter: ObservableEmitter<String>) : OnSuccessListener<ShortDynamicLink> {
        override fun onSuccess(result: ShortDynamicLink?) {
            // Emits the short link as a string; the result is asserted non-null, so a null result
            // throws here.
            emitter.onNext(result!!.shortLink.toString())
        }
    }

    class ShortLinkFailureEmitter(val emitter: ObservableEmitter<String>) : OnFailureListener {
        override fun onFailure(err: Exception) {
            // Records a wrapped copy for crash reporting before ending the stream with the
            // original error.
            CrashReporter.getInstance().recordException(Exception("Create Firebase Dynamic Link Failed!", err))
            emitter.onError(err)
        }
    }
}
