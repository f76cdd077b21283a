package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import app.common.ui.NyLocation
import app.preference.CommitStrategy
import app.preference.PreferenceProperty

/**
 * Keeps the last latitude and longitude as Float values in a private SharedPreferences file,
 * written with the ASYNC commit strategy, and rebuilds them as an NyLocation on request.
 */
class LocationPreferences(context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reading sharedPreferences here opens the lazy file during construction.
     */
    private val latitudePref =
        PreferenceProperty(sharedPreferences, LATITUDE_KEY, DEFAULT_LATITUDE, CommitStrategy.ASYNC)
    var latitude by latitudePref

    private val longitudePref =
        PreferenceProperty(
            sharedPreferences,
            LONGITUDE_KEY,
            DEFAULT_LONGITUDE,
            CommitStrategy.ASYNC
        )
    var longitude by longitudePref

    /**
     * Widening Float to Double adds no precision: the default 25.038141f comes back as a Double
     * close to, but not exactly, 25.038141.
     */
    fun getLocation(): NyLocation = NyLocation(latitude.toDouble(), longitude.toDouble())

    companion object {
        internal const val STORE_NAME = "com.torlanix.lastLocation"
        internal const val LATITUDE_KEY = "com.torlanix.latestLocation.latitude"
        internal const val LONGITUDE_KEY = "com.torlanix.latestLocations.longitude"
        // The default point is NyLocation's default.
        private const val DEFAULT_LATITUDE = 25.038141f
        private const val DEFAULT_LONGITUDE = 121.550246f
    }
}
