package app.retailstore.select.ui

import app.common.ui.LocationCallback2
import app.common.ui.NyLocation

/**
 * Publishes each location fix to the view model's location.
 */
class LocationUpdateListener(private val viewModel: StoreSelectViewModel) : LocationCallback2 {
    override fun onLocation(location: NyLocation?) {
        viewModel.location.value = location
    }
}
