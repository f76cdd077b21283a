/*
 * Wraps one map coordinate as the target for a camera move event.
 */
package app.retail.map

import com.google.android.gms.maps.model.LatLng

data class MoveCameraPosition(val latLng: LatLng)
