/*
 * Collects the result for each permission from an RxPermissions request and, on completion, turns
 * them into one outcome for the listener.
 */
package app.common.ui

import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.observers.DisposableObserver
import java.util.LinkedHashMap

class PermissionObserver(
        private val helper: PermissionHelper,
        private val listener: PermissionHelper.PermissionListener,
        private val permissions: Array<out String?>)
    : DisposableObserver<Any?>() {

    /**
     * Pre-seeds one null entry per requested name in request order, so a name with no reported
     * result stays null; duplicate names share one entry.
     */
    private val results = LinkedHashMap<String?, Permission?>(permissions.associate { it to null })

    override fun onComplete() {

        // Checks run in priority order: any missing result gives OTHER, then any denial with a
        // rationale, then any denial. For example, one granted permission plus one denied with
        // rationale true yields RATIONAL_DENIED.
        val result =
                when {
                    results.values.any { it == null } -> PermissionHelper.PermissionResult.OTHER
                    results.values.filterNotNull().any { !it.granted && it.shouldShowRequestPermissionRationale } ->
                        PermissionHelper.PermissionResult.RATIONAL_DENIED
                    results.values.filterNotNull().any { !it.granted } ->
                        PermissionHelper.PermissionResult.UNRATIONAL_DENIED
                    else -> PermissionHelper.PermissionResult.ALL_GRANTED
                }

        when (result) {
            PermissionHelper.PermissionResult.ALL_GRANTED -> listener.onAllGranted()
            PermissionHelper.PermissionResult.RATIONAL_DENIED -> listener.onRationaleNeeded { PermissionHelper.requestAgain(helper, listener, *permissions) }
            PermissionHelper.PermissionResult.UNRATIONAL_DENIED -> listener.onPermissionDenied()
            // An incomplete set of results triggers no callback.
            PermissionHelper.PermissionResult.OTHER -> {}
        }
    }

    override fun onNext(o: Any) {
        val permission = o as Permission
        results[permission.name] = permission
        if (permission.granted) {
            listener.onPermissionResult(permission)
        }
    }

    override fun onError(e: Throwable) {}
}
