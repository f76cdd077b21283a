package app.coupon.exchange

import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.newo2o.LocationListRoot
import io.reactivex.functions.Function

object LocationListMapper : Function<LocationListRoot, Collection<LocationListDataList>> {

    override fun apply(locationRoot: LocationListRoot): Collection<LocationListDataList> {

        val locationList: Collection<LocationListDataList>
        // A missing or empty list is replaced with a new empty ArrayList; otherwise datum.lists is returned
        // directly.
        locationList = if (locationRoot.datum == null || locationRoot.datum.lists == null || locationRoot.datum.lists.isEmpty()) {
            ArrayList()
        } else {
            locationRoot.datum.lists
        }

        return locationList
    }
}
