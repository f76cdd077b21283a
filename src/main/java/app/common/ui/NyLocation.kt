package app.common.ui

/**
 * Both coordinates have fixed defaults, so a no-argument instance is never empty.
 */
data class NyLocation(
        val latitude: Double = 25.038141, // Default latitude
        val longitude: Double = 121.550246// Default longitude
)
