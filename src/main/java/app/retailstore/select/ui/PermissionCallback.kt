package app.retailstore.select.ui

import app.common.ui.PermissionHelper
import com.tbruyelle.rxpermissions2.Permission
import com.torlanix.px.selectstore.SelectRetailStoreActivity

/**
 * Starts location updates once the location permissions are granted; a retry is asked for at once.
 */
class PermissionCallback(private val activity: SelectRetailStoreActivity) : PermissionHelper.PermissionListener {

    override fun onAllGranted() {
        activity.viewModel.locationManager.startLocationUpdates()
    }

    override fun onPermissionResult(result: Permission) {}

    override fun onRationaleNeeded(retry: () -> Unit) {
        retry()
    }

    override fun onPermissionDenied() {}

    override fun onRetryRequested(retry: () -> Unit) {
        retry()
    }
}
