/*
 * Runs once the map is ready. It stores the map on the fragment, rebuilds the button overlay,
 * requests location permission, then adds shop markers and places the camera. All shared state
 * lives on the fragment, so the order counts: the overlay must exist before the denied-permission
 * snackbar anchors to it. Markers are recorded in markerInfoMap so the listeners registered here
 * can look them up. The fragment runs this from onStart and again after returning from app
 * settings, so the old overlay is removed first to keep overlays from stacking.
 */
package app.o2o.storedetail;

import android.Manifest;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.torlanix.MapViewTranslateYBehavior;
import com.torlanix.data.model.newo2o.LocationListDataList;

import app.core.DrawableRes2;
import app.core.ResourceIds2;
import app.brand.home.LocationPermissionHelper;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;

import com.tbruyelle.rxpermissions2.Permission;
import app.util.StringUtils;

public class MapReadyCallback implements OnMapReadyCallback {
    public final StoreMapFragment fragment;

    public MapReadyCallback(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        fragment.googleMap = googleMap;
        
        // Detaches any overlay left by an earlier run, so only the overlay built below stays in
        // the container.
        if (fragment.container != null) {
            fragment.container.removeView(fragment.mapOverlayLayout);
        }
        if (fragment.container != null) {
            // The locate button fits the camera around the selected shop and the user through
            // BoundsZoomClickListener.
            ImageView button = new ImageView(fragment.getContext());
            button.setOnClickListener(new BoundsZoomClickListener(fragment, googleMap));
            button.setImageResource(DrawableRes2.icon_location_position);

            ImageView navigateButton = new ImageView(fragment.getContext());

            navigateButton.setOnClickListener(fragment.navigateClickListener);
            navigateButton.setImageResource(DrawableRes2.icon_location_navigate);
            // Stored on the fragment because the marker and info-window listeners show, hide and
            // enable it later.
            fragment.navigateButton = navigateButton;

            LinearLayout overlay = new LinearLayout(fragment.getContext());
            overlay.setOrientation(LinearLayout.VERTICAL);

            CoordinatorLayout.LayoutParams overlayParams =
                    new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);

            // The behavior goes on CoordinatorLayout params so the coordinator parent built below
            // applies it. The overlay fills its parent, and its gravity pins the buttons to the
            // bottom right.
            overlayParams.setBehavior(new MapViewTranslateYBehavior());
            overlay.setLayoutParams(overlayParams);

            overlay.setGravity(Gravity.BOTTOM | Gravity.RIGHT);

            LinearLayout.LayoutParams buttonParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins are left, top, right, bottom in pixels. The navigate button gets a larger
            // bottom margin, 40 against 25.
            buttonParams.setMargins(0, 0, 30, 25);

            button.setLayoutParams(buttonParams);

            LinearLayout.LayoutParams navigateButtonParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

            navigateButtonParams.setMargins(0, 0, 30, 40);
            fragment.navigateButton.setLayoutParams(navigateButtonParams);

            // Adding in this order puts the locate button above the navigate button in the
            // vertical layout.
            overlay.addView(button);
            overlay.addView(fragment.navigateButton);

            // A fresh coordinator wraps the overlay so the behavior in overlayParams takes effect.
            // It is also the anchor for the permission snackbar.
            fragment.mapOverlayLayout = new CoordinatorLayout(fragment.getContext());
            fragment.mapOverlayLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            fragment.mapOverlayLayout.addView(overlay);
            fragment.container.addView(fragment.mapOverlayLayout);

            // 不支援時隱藏位置資訊按鈕
            if (!StringUtils.isLocationSupported(fragment.getContext())) {
                button.setVisibility(View.INVISIBLE);
            }
        }

        // When fine location is granted, location updates start, and the fragment's callback then
        // draws the user marker. On a permanent denial, app settings open with request code 999,
        // which the fragment's onActivityResult matches to run this callback again.
        fragment.permissionManager.requestPermissions(fragment.getActivity(), new LocationPermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionResult(Permission request) {
                if(request.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    fragment.locationManager.startLocationUpdates();
                }
            }

            @Override
            public void onNeverAskAgain() {
                CoroutineUtils.openAppSettings(fragment.getActivity(), 999);
            }

            @Override
            public void onAllGranted() {

            }

            @Override
            public void showDeniedDialog(View.OnClickListener retryListener) {

                // Stored on the fragment so onDestroyView can dismiss it. The OK action runs the
                // helper's retry listener, and the snackbar stays until it is dismissed.
                fragment.snackbar =
                        Snackbar.make(fragment.mapOverlayLayout, ResourceIds2.location_permission_snackbar_allow_position_info, Snackbar.LENGTH_INDEFINITE).setAction(
                                fragment.getString(ResourceIds2.ok), retryListener);
                UiHelper.setSnackbarNyStyle(fragment.snackbar);
                fragment.snackbar.show();
            }
        }, LocationPermissionHelper.getRequiredPermissions());

        // Markers, listeners and camera placement need at least one shop, while the permission
        // request above runs in every case.
        if (fragment.shopList.size() > 0) {
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.setOnInfoWindowCloseListener(new InfoWindowCloseListener(fragment));
            googleMap.setOnMarkerClickListener(new MarkerClickListener(fragment));
            googleMap.setOnInfoWindowClickListener(new InfoWindowClickListener(fragment));

            // Ends as the id of the last shop with coordinates. It stays empty if no shop has any,
            // and the DETAIL centring below is then skipped.
            String markerId = "";
            for (LocationListDataList shop : fragment.shopList) {
                // A shop missing either coordinate gets no marker, so it can never become
                // initialMarker.
                if (shop.getLatitude() != null && shop.getLongitude() != null) {
                    LatLng latLng = new LatLng(Double.parseDouble(shop.getLatitude()),
                            Double.parseDouble(shop.getLongitude()));
                    Marker marker = googleMap.addMarker(
                            new MarkerOptions().position(latLng).title(shop.getName())
                                    .snippet(shop.getAddress()));
                    ShopMarker shopMarker = new ShopMarker(marker, shop);
                    // Keyed by the map's marker id, which is how the click listeners and the
                    // info-window handler find the shop again.
                    fragment.markerInfoMap.put(marker.getId(), shopMarker);
                    markerId = marker.getId();

                    // Assign a default selected shop if no one is selected
                    if (fragment.initialMarker == null) {
                        fragment.initialMarker = shopMarker;
                    }
                }
            }

            // Detail mode centres on the last marker without animation at zoom 15 and opens its
            // info window. When only one shop is passed, that is its marker.
            if (fragment.shopType == StoreMapFragment.ShopType.SHOP_TYPE_DETAIL && !markerId.isEmpty()) {
                ShopMarker shopMarker = fragment.markerInfoMap.get(markerId);
                shopMarker.marker.showInfoWindow();
                fragment.updateCamera(googleMap, shopMarker.marker.getPosition().latitude,
                        shopMarker.marker.getPosition().longitude, false, 15);
            }

            // The last known location may be null, and then the call only removes an old user
            // marker.
            fragment.updateUserMarker(fragment.getUserLocation(), googleMap);
            // focusCamera sets isMarkerFocused once it has centred on initialMarker, so later runs
            // leave the camera where the user put it.
            if (!fragment.isMarkerFocused) {
                fragment.focusCamera(googleMap);
            }
        }

    }
}
