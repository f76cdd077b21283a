/*
 * Wraps a LocationList as a ResultProvider for StoreListAdapter. It implements the raw interface,
 * so getResult returns Object and the caller casts it.
 */
package app.shoppingcart.checkout.storelist.model;

import com.torlanix.data.model.shoppingcart.v4.LocationList;

public class LocationResult2 implements ResultProvider {
    public LocationList locationList;

    public LocationResult2(LocationList locationList) {
        this.locationList = locationList;
    }

    @Override
    public Object getResult() {
        return locationList;
    }
}
