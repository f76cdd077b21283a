/*
 * Zooms the map so that both the selected shop and the user's last known location are in view when
 * the bound view is tapped. The fragment holds the shared state: if no shop is selected yet, the
 * first listed shop is chosen and written back, so later navigation uses the same shop.
 */
package app.o2o.storedetail;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class BoundsZoomClickListener implements View.OnClickListener {
    public final GoogleMap map;
    public final StoreMapFragment fragment;

    public BoundsZoomClickListener(StoreMapFragment fragment, GoogleMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public void onClick(View v) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // The fallback expects shopList to hold at least one shop.
        if (fragment.selectedShop == null) {
            fragment.selectedShop  = fragment.shopList.get(0);
        }
        builder.include(
                new LatLng(
                        Double.parseDouble(
                                fragment.selectedShop.getLatitude()
                        ),
                        Double.parseDouble(
                                fragment.selectedShop.getLongitude()
                        )
                )
        );
        builder.include(new LatLng(fragment.getUserLocation().getLatitude(), fragment.getUserLocation().getLongitude()));

        // The bounds cover just these two points, with 50 pixels of padding around them.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }
}
