/*
 * When a marker's info window closes, this hides and disables the fragment's navigate button. It
 * undoes what MarkerClickListener turns on when a marker is tapped.
 */
package app.o2o.storedetail;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class InfoWindowCloseListener implements GoogleMap.OnInfoWindowCloseListener {
    public final StoreMapFragment fragment;

    public InfoWindowCloseListener(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfoWindowClose(Marker marker) {

        // 隱藏並停用navigate按鈕
        fragment.navigateButton.setVisibility(View.INVISIBLE);
        fragment.navigateButton.setClickable(false);
    }
}
