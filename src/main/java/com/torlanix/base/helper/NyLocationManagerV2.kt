/*
 * Streams high-accuracy fused location fixes to a callback, keeping the latest fix in memory and
 * persisting it to LocationPreferences. When given a lifecycle, it registers itself so that
 * updates start on resume and stop on pause. Without a lifecycle, callers must pair
 * startLocationUpdates with stopLocationUpdates themselves. getLocation prefers the in-memory fix
 * and falls back to the stored one, so it can answer before this instance has received any update.
 */
package com.torlanix.base.helper

import android.Manifest
import android.annotation.SuppressLint
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.prefs.store.LocationPreferences
import app.resources.ResourceProvider
import app.common.ui.LocationCallback2
import app.common.ui.NyLocation
import app.common.ui.PermissionChecker
import app.view.utils.format.DateUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * The lint permission warning is suppressed because fine-location permission is checked at runtime
 * through permissionChecker before any request is made.
 */
@SuppressLint("MissingPermission")
class NyLocationManagerV2(
    private val permissionChecker: PermissionChecker,
    private val callback: LocationCallback2,
    lifecycle: Lifecycle?
) : DefaultLifecycleObserver {

    var lastLocation: NyLocation? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result with no last location is dropped, leaving the previous fix and the stored
            // values untouched.
            val location = result.lastLocation ?: return
            NyLocation(
                latitude = location.latitude,
                longitude = location.longitude
            ).also {
                lastLocation = it
                // Coordinates are persisted as floats, so the stored fallback is less precise than
                // the double values held in lastLocation.
                locationStore.run {
                    latitude = it.latitude.toFloat()
                    longitude = it.longitude.toFloat()
                }
                // The listener is notified only after both copies are updated, so a getLocation
                // call made inside the callback returns this same fix.
                callback.onLocation(it)
            }
        }
    }
    private val context by lazy { ResourceProvider.getInstance().context }
    private val fusedClient by lazy {
        LocationServices.getFusedLocationProviderClient(ResourceProvider.getInstance().context)
    }
    val locationStore by lazy {
        LocationPreferences(context)
    }

    /**
     * With a null lifecycle, updates start and stop only through explicit calls. Runs after the
     * properties above, since a lifecycle already resumed calls onResume from addObserver.
     */
    init {
        lifecycle?.addObserver(this)
    }

    /**
     * Returns the fix from this session if one has arrived, otherwise whatever LocationPreferences
     * holds from earlier runs.
     */
    fun getLocation() = lastLocation ?: locationStore.getLocation()

    fun stopLocationUpdates() {
        fusedClient.removeLocationUpdates(locationCallback)
    }

    fun startLocationUpdates() {
        // Without the permission it returns silently, so no updates are requested and the callback
        // never fires.
        if (!permissionChecker.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return
        }
        fusedClient.requestLocationUpdates(
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = DateUtils.toMillis(10L)
                // The fastest interval is 10000 ms, which caps delivery at one fix per ten seconds
                // even when other apps request faster updates.
                fastestInterval = 10000
            },
            locationCallback,
            Looper.myLooper()
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        startLocationUpdates()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopLocationUpdates()
    }
}
