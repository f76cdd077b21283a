/*
 * Map screen for the shops passed in the arguments, in list or detail mode. onCreate reads the
 * shops and sets up the permission and location helpers. onStart requests the map, and
 * MapReadyCallback then builds the overlay, markers and camera, using this fragment's public
 * fields as shared state. A location fix moves the user marker and, in list mode, focuses the
 * camera once. The listeners update selectedShop and the navigate button. In list mode,
 * info-window taps go through infoWindowHandler to open store details, and navigation hands a geo
 * URI to whichever app handles it.
 */
package app.o2o.storedetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.torlanix.base.helper.NyLocationManagerV2;
import com.torlanix.data.model.newo2o.LocationListDataList;

import app.core.DrawableRes2;
import app.core.ResourceIds2;
import app.brand.home.LocationPermissionHelper;
import app.cms.action.ContentRoute;
import app.common.ui.LocationCallback2;
import app.common.ui.NyLocation;
import app.core.o2o.BaseMapFragment;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreMapFragment extends BaseMapFragment {

    /**
     * Read from the "shopType" argument, and valueOf throws if the string matches no constant.
     */
    public ShopType shopType;
    /**
     * Filled once in onCreate. The fallbacks that call get(0) expect it to be non-empty.
     */
    public ArrayList<LocationListDataList> shopList = new ArrayList<>();
    /**
     * The shop that the navigate and locate buttons act on. A marker tap sets it, or the locate
     * button defaults it to the first shop.
     */
    public LocationListDataList selectedShop;
    /**
     * Maps a marker id to its shop marker, and only shops with both coordinates get an entry.
     */
    public Map<String, ShopMarker> markerInfoMap = new HashMap<>();
    /**
     * The first shop marker created. focusCamera prefers it over the user location.
     */
    public ShopMarker initialMarker;
    public Marker locationMarker;
    public ViewGroup container;
    public Snackbar snackbar;
    public LocationPermissionHelper permissionManager;
    public CoordinatorLayout mapOverlayLayout;
    public GoogleMap googleMap;
    /**
     * Guards the one-time camera focus in the location callback.
     */
    public boolean hasInitializedCamera;
    public ImageView navigateButton;
    public NyLocationManagerV2 locationManager;
    
    // Using this boolean to check if focusCamera has already focused on a shop marker
    public boolean isMarkerFocused = false;

    /**
     * toString returns the same string valueOf accepts, so a type survives the round trip through
     * the arguments bundle.
     */
    public enum ShopType {

        SHOP_TYPE_LIST("SHOP_TYPE_LIST"),
        SHOP_TYPE_DETAIL("SHOP_TYPE_DETAIL");

        public String type;

        ShopType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return this.type;
        }

        @Override
        public String toString() {
            return getDescription();
        }
    }

    // Reload the map when returning from the request started with code 999
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            getMapAsync(new MapReadyCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionManager =
                new LocationPermissionHelper(new RxPermissions(getActivity()));
        // Location fixes are ignored until the map exists. The first fix handled after that stops
        // updates and then redraws the user marker.
        locationManager = new NyLocationManagerV2(permissionManager, new LocationCallback2() {
            @Override
            public void onLocation(NyLocation location) {
                if (googleMap == null) {
                    return;
                }
                locationManager.stopLocationUpdates();
                updateUserMarker(location, googleMap);
                // Only the first handled fix can move the camera, and only in list mode. The flag
                // is set in either mode.
                if (!hasInitializedCamera) {
                    if(shopType == ShopType.SHOP_TYPE_LIST) {
                        focusCamera(googleMap);
                    }
                    hasInitializedCamera = true;
                }
            }
        }, null);
        Bundle arg = getArguments();
        // The arguments bundle must hold both shopType and the shop list, or these lines throw.
        shopType = ShopType.valueOf(arg.getString("shopType"));
        ArrayList<LocationListDataList> shopList = arg.getParcelableArrayList("com.torlanix.o2oshop.shopList");
        for (LocationListDataList shop : shopList) {
            this.shopList.add(shop);
        }
        setHasOptionsMenu(true);
        setTitleRes(ResourceIds2.actionbar_title_physicalstore_info);
        hasInitializedCamera = false;
    }

    /**
     * Takes markers posted by InfoWindowClickListener, finds their shop in markerInfoMap, and
     * opens StoreDetailFragment with that shop under the "o2oStore" extra.
     */
    @SuppressLint("HandlerLeak") public Handler infoWindowHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Marker marker = (Marker) msg.obj;
            LocationListDataList shop = markerInfoMap.get(marker.getId()).shop;

            Bundle extras = new Bundle();
            extras.putParcelable("o2oStore", shop);

            ContentRoute contentRoute = ContentRoute.create(StoreDetailFragment.class);
            contentRoute.extras = extras;
            contentRoute.onAttach(StoreMapFragment.this.getContext());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so MapReadyCallback and onDestroyView add and remove the overlay in the same
        // parent.
        this.container = container;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requested on every start, so the overlay and the permission request are rebuilt each
        // time the fragment starts again.
        getMapAsync(new MapReadyCallback(this));
    }

    public View.OnClickListener navigateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Falls back to the first shop when none is selected, the same fallback the locate
            // button uses.
            if(selectedShop != null) {
                startActivity(createNavigationIntent(StoreMapFragment.this, selectedShop));
            }
            else {
                startActivity(createNavigationIntent(StoreMapFragment.this, shopList.get(0)));
            }

        }
    };

    // 產生navigate所需要的Intent
    public static Intent createNavigationIntent(StoreMapFragment storeMapFragment, LocationListDataList storedata) {
        // For example, latitude 25.03, longitude 121.56 and address "A St 1" give
        // geo:25.03,121.56?q=A%20St%201. Only the address is URI-encoded, and the coordinates are
        // appended as they are.
        String storeData = new StringBuilder().append("geo:").append(storedata.getLatitude())
                .append(",").append(storedata.getLongitude()).toString();
        Uri uri = Uri.parse(storeData + "?q=" + Uri.encode(storedata.getAddress()));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Prefers initialMarker: it animates there at zoom 15, opens its info window and sets
     * isMarkerFocused. Without one, it jumps to the user's last location if there is any and
     * leaves the flag false.
     */
    public final void focusCamera(GoogleMap googleMap) {
        if (initialMarker != null) {
            isMarkerFocused = true;
            updateCamera(googleMap, initialMarker.getLatLng().latitude,
                    initialMarker.getLatLng().longitude, true, 15);
            initialMarker.marker.showInfoWindow();
        } else {
            NyLocation userLocation = getUserLocation();
            if (userLocation != null) {
                updateCamera(googleMap, userLocation.getLatitude(), userLocation.getLongitude(), false,
                        15);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
    
    @Override public void onDestroyView() {
        super.onDestroyView();

        // 將 Map Overlay 從容器移除
        if (container != null) {
            container.removeView(mapOverlayLayout);
        }

        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates run only while the fragment is resumed. The location callback may also stop them
        // after a fix.
        locationManager.stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationManager.startLocationUpdates();

        // A non-zero result from checkMapAvailability pops this fragment off the back stack.
        if (StringUtils.checkMapAvailability(getActivity()) != 0) {
            getFragmentManager().popBackStack();
        }
    }

    public final NyLocation getUserLocation() {
        return locationManager.getLastLocation();
    }

    public final void updateCamera(GoogleMap googleMap, double latitude, double longitude,
                              boolean animate, int zoom) {
        // Keeps the current tilt and bearing and changes only the target and zoom.
        CameraPosition cameraPosition =
                new CameraPosition(new LatLng(latitude, longitude), zoom,
                        googleMap.getCameraPosition().tilt, googleMap.getCameraPosition().bearing);
        if (animate) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public void updateUserMarker(NyLocation nyLocation, GoogleMap googleMap) {
        // At most one user marker exists, because the old one is removed first. A null location
        // leaves no user marker at all.
        if (locationMarker != null) {
            locationMarker.remove();
        }

        if (nyLocation == null) {
            return;
        }

        LatLng latLng = new LatLng(nyLocation.getLatitude(), nyLocation.getLongitude());

        locationMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
        locationMarker.setVisible(true);
        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(DrawableRes2.icon_cart_badge_small));
    }

}
