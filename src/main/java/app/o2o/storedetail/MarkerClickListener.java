/*
 * When a marker is tapped, the navigate button becomes clickable. If the marker belongs to a shop,
 * that shop is selected and the button is shown. The user's own marker is not in markerInfoMap.
 */
package app.o2o.storedetail;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final StoreMapFragment fragment;

    public MarkerClickListener(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        fragment.navigateButton.setClickable(true);

        ShopMarker shopMarker = fragment.markerInfoMap.get(marker.getId());

        if (shopMarker != null) {
            fragment.selectedShop = shopMarker.shop;
            fragment.navigateButton.setVisibility(View.VISIBLE);
        }

        // Returning false keeps the map's default handling, which centres the marker and opens its
        // info window.
        return false;
    }
}
