/*
 * Passes info-window taps to the fragment's handler, in list mode only. The marker travels in the
 * message's obj field, and the handler maps it back to its shop to open the store details.
 */
package app.o2o.storedetail;

import android.os.Message;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class InfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    public final StoreMapFragment fragment;

    public InfoWindowClickListener(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (fragment.shopType == StoreMapFragment.ShopType.SHOP_TYPE_LIST) {
            Message msg = Message.obtain();
            msg.obj = marker;
            fragment.infoWindowHandler.sendMessage(msg);
        }
    }

}
