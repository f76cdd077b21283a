/*
 * Pairs a map marker with the shop it was drawn for, so marker ids in markerInfoMap lead back to
 * shop data. getLatLng copies the marker's current position into a new LatLng.
 */
package app.o2o.storedetail;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.torlanix.data.model.newo2o.LocationListDataList;

public class ShopMarker {
    public Marker marker;
    public LocationListDataList shop;
    
    public ShopMarker(Marker marker, LocationListDataList shop) {
        this.marker = marker;
        this.shop = shop;
    }
    
    public LatLng getLatLng() {
        return new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
    }
}
