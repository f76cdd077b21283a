/*
 * Requests runtime permissions through RxPermissions and reports outcomes to a PermissionListener.
 * requestPermissions reports success at once when all permissions are already granted. Otherwise
 * it asks whether a rationale should be shown, and then either hands the listener a retry or calls
 * requestAgain directly. requestAgain runs the real request and feeds the results to a
 * PermissionObserver.
 */
package app.common.ui

import android.annotation.SuppressLint
import android.app.Activity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

/**
 * Checks and requests runtime permissions with RxJava.
 */
class PermissionHelper(private val mRxPermissions: RxPermissions) : PermissionChecker {

    /**
     * Returns true only when the list is non-empty and each entry is granted, so an empty call
     * returns false.
     */
    override fun hasPermissions(vararg permissions: String?): Boolean {
        if (permissions.isNotEmpty()) {
            permissions.forEach { if (!mRxPermissions.isGranted(it)) return false }
            return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    fun requestPermissions(activity: Activity?, listener: PermissionListener, vararg permissions: String?) {
        if (hasPermissions(*permissions)) {
            listener.onAllGranted()
        } else {
            mRxPermissions.shouldShowRequestPermissionRationale(activity, *permissions).subscribeWith(object: DisposableObserver<Any?>() {
                override fun onComplete() {}
                override fun onNext(o: Any) {
                    if (o as Boolean) {
                        // When a rationale should be shown, the listener decides when to run the
                        // request through the retry lambda.
                        listener.onRetryRequested { requestAgain(this@PermissionHelper, listener, *permissions) }
                    } else {
                        requestAgain(this@PermissionHelper, listener, *permissions)
                    }
                }
                override fun onError(e: Throwable) {}
            }
            )
        }
    }

    interface PermissionListener {
        fun onAllGranted()
        fun onPermissionResult(result: Permission)
        fun onRationaleNeeded(retry: () -> Unit)
        fun onPermissionDenied()
        fun onRetryRequested(retry: () -> Unit)
    }

    companion object {
        /**
         * Emits one trigger item so that ensureEach requests all the permissions; the results for
         * each permission go to a new PermissionObserver.
         */
        fun requestAgain(helper: PermissionHelper, listener: PermissionListener, vararg permissions: String?) {
            Observable.just(RxPermissions.TRIGGER)
                    .compose(helper.mRxPermissions.ensureEach<Any>(*permissions))
                    .subscribeWith(PermissionObserver(helper, listener, permissions))
        }
    }

    enum class PermissionResult {
        ALL_GRANTED, RATIONAL_DENIED, UNRATIONAL_DENIED, OTHER
    }
}
