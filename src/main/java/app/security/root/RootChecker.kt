/*
 * Determines whether the device is rooted and whether ADB is on, and delivers the result as a
 * RootState to queued callbacks. When the security setting is ignored, a fixed "secure" state is
 * returned at once. Otherwise the first whenReady call binds RootDetectionService. On connection
 * the state is computed once, cached, handed to all waiting callbacks, and the service is unbound.
 * Later calls get the cached state synchronously.
 */
package app.security.root

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.provider.Settings
import app.core.RootDetectionService as IRootDetectionService
import app.settings.AppConfig
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.torlanix.security.RootDetectionService
import com.scottyab.rootbeer.RootBeer

class RootChecker(private val context: Context) {

    /**
     * This is assigned only in onServiceConnected, so reading it earlier throws.
     */
    private lateinit var serviceBinder: IRootDetectionService
    private var cachedState: RootState? = null
    private var isServiceBound: Boolean = false
    private var isBindRequested: Boolean = false

    private val rootBeer = RootBeer(context)
    private val callbacks = mutableListOf<(RootState) -> Unit>()

    /**
     * The device counts as rooted if any of the three detectors reports root. The check throws
     * IllegalStateException until the service has connected.
     */
    fun isDeviceRooted(): Boolean {
        check(isServiceBound) { "RootDetectionService not bound yet." }
        return CommonUtils.isRooted(context)
                || rootBeer.isRootedWithoutBusyBoxCheck
                || serviceBinder.isRooted()
    }

    fun isAdbEnabled(): Boolean {
        // A missing setting defaults to 0, which counts as disabled.
        return Settings.Secure.getInt(context.contentResolver, Settings.Secure.ADB_ENABLED, 0) == 1
    }

    private fun shouldIgnoreSecuritySetting(): Boolean {
        return AppConfig.shouldIgnoreSecuritySetting
    }

    fun whenReady(callback: (RootState) -> Unit) {
        if (shouldIgnoreSecuritySetting()) {
            // Ignoring security short-circuits detection: the state reports not rooted and secure,
            // and no service is bound.
            callback(RootState(
                    isAdbEnable = isAdbEnabled(),
                    isRooted = false,
                    isSecure = true,
                    shouldIgnoreSecuritySetting = shouldIgnoreSecuritySetting()
            ))
        } else {
            callbacks.add(callback)
            // The flag stays true after unbinding, so the service is bound at most once per
            // instance.
            if (!isBindRequested) {
                context.applicationContext.bindService(Intent(context, RootDetectionService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
                isBindRequested = true
            }
            // If the state is already cached, the callback runs immediately. Otherwise it waits
            // for onServiceConnected.
            notifyCallbacks()
        }
    }

    private fun notifyCallbacks() {
        if (callbacks.size <= 0) {
            return
        }

        val rootState = cachedState ?: return
        for (callback in callbacks) {
            callback(rootState)
        }
        // Clearing ensures each callback is called exactly once.
        callbacks.clear()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            serviceBinder = IRootDetectionService.Stub.asInterface(binder)
            isServiceBound = true
            // A device is secure only when ADB is off and no root is detected. The arguments
            // follow RootState's order: isSecure, isRooted, isAdbEnable, then the ignore flag.
            cachedState = RootState(!isAdbEnabled() && !isDeviceRooted(), isDeviceRooted(), isAdbEnabled(), shouldIgnoreSecuritySetting())
            notifyCallbacks()
            // Unbinding is safe here because the result is already cached.
            context.applicationContext.unbindService(this)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            isServiceBound = false
        }
    }
}
