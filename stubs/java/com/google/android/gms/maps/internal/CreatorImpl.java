// Stand-in for the maps renderer of Google Play services: the part of Google Maps that the
// play-services-maps library loads, by this class name, from the Play services app of a phone
// (the test device has no such app). A plain map: it keeps the camera, its zoom limits and the
// markers that the library's GoogleMap hands it, and shows each marker as a view of its icon
// (which says the marker's title, or where it is), a tap on which is a tap on the marker. It draws
// no map and knows no place.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class CreatorImpl extends Binder implements zze {

    /** The listener call's reason for a camera move that the app asked for. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    /**
     * The real map renderer draws map tiles and knows places; this one only keeps the camera, zoom
     * limits and markers, and shows each marker as a plain image view.
     */
    public CreatorImpl() {
        attachInterface(this, "com.google.android.gms.maps.internal.ICreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void zza(IObjectWrapper resources, int version) {
    }

    @Override
    public IMapViewDelegate zza(IObjectWrapper context, GoogleMapOptions options) {
        PlainMap map = new PlainMap((Context) ObjectWrapper.unwrap(context), options);
        return (IMapViewDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMapViewDelegate.class, IGoogleMapDelegate.class}, (proxy, method, args) -> map.call(proxy, method, args));
    }

    @Override
    public IMapFragmentDelegate zzc(IObjectWrapper activity) {
        // The real renderer supplies a map fragment delegate; this stub throws, so only map views
        // work.
        throw new UnsupportedOperationException("the plain map has no map fragment");
    }

    @Override
    public IStreetViewPanoramaViewDelegate zza(IObjectWrapper context, StreetViewPanoramaOptions options) {
        // Street view is supported by the real renderer but always throws here, for views and
        // fragments alike.
        throw new UnsupportedOperationException("the plain map has no street view");
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate zzd(IObjectWrapper activity) {
        throw new UnsupportedOperationException("the plain map has no street view");
    }

    /** Camera updates: each is the change it makes to the camera. */
    @Override
    public ICameraUpdateFactoryDelegate zze() {
        // Real camera updates are opaque objects handled by the renderer; here each one wraps a
        // function from the current camera to the new one, applied later by PlainMap.move. For
        // example, zoomIn on zoom 10 gives 11, before the zoom limits are applied.
        return proxy(ICameraUpdateFactoryDelegate.class, (method, args) -> {
            UnaryOperator<CameraPosition> move;
            switch (method.getName()) {
                case "newLatLng":
                    move = camera -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
                    break;
                case "newLatLngZoom":
                    move = camera -> new CameraPosition((LatLng) args[0], (Float) args[1], camera.tilt, camera.bearing);
                    break;
                case "newCameraPosition":
                    move = camera -> (CameraPosition) args[0];
                    break;
                case "zoomTo":
                    move = camera -> new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
                    break;
                case "zoomBy":
                    move = camera -> new CameraPosition(camera.target, camera.zoom + (Float) args[0], camera.tilt, camera.bearing);
                    break;
                case "zoomIn":
                    move = camera -> new CameraPosition(camera.target, camera.zoom + 1, camera.tilt, camera.bearing);
                    break;
                case "zoomOut":
                    move = camera -> new CameraPosition(camera.target, camera.zoom - 1, camera.tilt, camera.bearing);
                    break;
                default:
                    move = camera -> camera;
            }
            return ObjectWrapper.wrap(move);
        });
    }

    /** Marker icons: a bitmap's is the bitmap; the others are the default marker (null). */
    @Override
    public com.google.android.gms.internal.maps.zze zzf() {
        // The real factory can also build icons from resources, assets, files and hues, but here
        // every icon except a bitmap becomes null, which the marker view shows as no image.
        return proxy(com.google.android.gms.internal.maps.zze.class,
                (method, args) -> ObjectWrapper.wrap(args != null && args.length == 1 && args[0] instanceof Bitmap ? args[0] : null));
    }

    private interface Call {
        Object answer(Method method, Object[] args) throws Exception;
    }

    private static <T> T proxy(Class<T> type, Call call) {
        return type.cast(Proxy.newProxyInstance(CreatorImpl.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? (Object) (proxy == args[0])
                        : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : type.getSimpleName();
            }
            return method.getName().equals("asBinder") ? null : call.answer(method, args);
        }));
    }

    /** The value a call that the plain map does not keep answers: none. */
    private static Object none(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0f;
        }
        return null;
    }

    /** One map: its view, camera, zoom limits, markers and listeners. */
    private static final class PlainMap {
        private final LinearLayout view;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Map<String, Object> listeners = new HashMap<>();
        private final Map<String, Boolean> uiSettings = new HashMap<>();
        private final List<Marker> markers = new ArrayList<>();
        private CameraPosition camera;
        private float minZoom = 2f;
        private float maxZoom = 21f;

        PlainMap(Context context, GoogleMapOptions options) {
            view = new LinearLayout(context);
            camera = options != null && options.getCamera() != null ? options.getCamera() : new CameraPosition(new LatLng(0, 0), minZoom, 0, 0);
        }

        Object call(Object self, Method method, Object[] args) throws Exception {
            String name = method.getName();
            switch (name) {
                case "getView":
                    return ObjectWrapper.wrap(view);
                case "getMapAsync":
                    // The callback is posted to the main looper, so it only runs once that looper
                    // runs.
                    main.post(() -> {
                        try {
                            ((zzap) args[0]).zza((IGoogleMapDelegate) self);
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                case "getCameraPosition":
                    return camera;
                case "getMinZoomLevel":
                    return minZoom;
                case "getMaxZoomLevel":
                    return maxZoom;
                case "setMinZoomPreference":
                    minZoom = (Float) args[0];
                    return null;
                case "setMaxZoomPreference":
                    maxZoom = (Float) args[0];
                    return null;
                case "resetMinMaxZoomPreference":
                    minZoom = 2f;
                    maxZoom = 21f;
                    return null;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // A real animation plays over time and reports when it ends; here the camera
                    // jumps at once, the move-started and idle listeners fire right away, and any
                    // finish callback is then called.
                    move(args);
                    return null;
                case "addMarker":
                    return add((MarkerOptions) args[0]);
                case "clear":
                    for (Marker marker : new ArrayList<>(markers)) {
                        marker.remove();
                    }
                    return null;
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, (setting, values) -> {
                        String key = setting.getName().replaceFirst("^(set|is)", "");
                        if (setting.getName().startsWith("set")) {
                            uiSettings.put(key, (Boolean) values[0]);
                            return null;
                        }
                        return uiSettings.getOrDefault(key, true);
                    });
                case "getMap":
                    return self;
                case "asBinder":
                    return null;
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return "PlainMap" + markers;
                default:
                    if (name.startsWith("setOn")) {
                        listeners.put(name.substring(3), args[0]);
                    }
                    return none(method);
            }
        }

        @SuppressWarnings("unchecked")
        private void move(Object[] args) throws Exception {
            CameraPosition moved = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera);
            // The new zoom is clamped to the current limits, so zooming out from 2 with default
            // limits stays at 2.
            camera = new CameraPosition(moved.target, Math.max(minZoom, Math.min(maxZoom, moved.zoom)), moved.tilt, moved.bearing);
            if (listeners.get("OnCameraMoveStartedListener") != null) {
                ((com.google.android.gms.maps.internal.zzt) listeners.get("OnCameraMoveStartedListener")).onCameraMoveStarted(REASON_DEVELOPER_ANIMATION);
            }
            if (listeners.get("OnCameraIdleListener") != null) {
                ((zzn) listeners.get("OnCameraIdleListener")).onCameraIdle();
            }
            zzc done = args.length > 1 ? (zzc) args[args.length - 1] : null;
            if (done != null) {
                done.onFinish();
            }
        }

        private zzt add(MarkerOptions options) {
            Marker marker = new Marker(options);
            marker.proxy = proxy(zzt.class, marker::call);
            markers.add(marker);
            view.addView(marker.view);
            return marker.proxy;
        }

        /** A marker: its place, icon and tag, shown as a view of its icon. */
        private final class Marker {
            private final String id = "m" + markers.size();
            private final ImageView view;
            private final Map<String, Object> values = new HashMap<>();
            private zzt proxy;

            Marker(MarkerOptions options) {
                view = new ImageView(PlainMap.this.view.getContext());
                values.put("Position", options.getPosition());
                values.put("Title", options.getTitle());
                values.put("Snippet", options.getSnippet());
                values.put("Visible", options.isVisible());
                icon(options.getIcon() == null ? null : options.getIcon().zzb());
                describe();
                view.setOnClickListener(v -> {
                    try {
                        // A real map runs its default behaviour (centring the camera and opening
                        // the info window) when the listener returns false; this click ignores the
                        // listener's result and does neither.
                        zzar click = (zzar) listeners.get("OnMarkerClickListener");
                        if (click != null) {
                            click.zza(proxy);
                        }
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
            }

            /** A marker's view says its title, or where it is when it has none. */
            private void describe() {
                view.setContentDescription(String.valueOf(values.get("Title") != null ? values.get("Title") : values.get("Position")));
            }

            private void icon(IObjectWrapper icon) {
                view.setImageBitmap(icon == null ? null : (Bitmap) ObjectWrapper.unwrap(icon));
            }

            void remove() {
                markers.remove(this);
                PlainMap.this.view.removeView(view);
            }

            Object call(Method method, Object[] args) {
                String name = method.getName();
                int count = args == null ? 0 : args.length;
                switch (name) {
                    case "remove":
                        remove();
                        return null;
                    case "getId":
                        return id;
                    case "zzg": // its icon
                        icon((IObjectWrapper) args[0]);
                        return null;
                    case "zze": // its tag
                        values.put("Tag", args[0]);
                        return null;
                    case "zzk":
                        return values.getOrDefault("Tag", ObjectWrapper.wrap(null));
                    case "zzj": // equals, or the hash code
                        return count == 1 ? (Object) (args[0] == proxy) : (Object) id.hashCode();
                    default:
                        if (name.startsWith("set") && count == 1) {
                            values.put(name.substring(3), args[0]);
                            describe();
                            if (name.equals("setVisible")) {
                                view.setVisibility((Boolean) args[0] ? android.view.View.VISIBLE : android.view.View.GONE);
                            }
                            return null;
                        }
                        String key = name.replaceFirst("^(get|is)", "");
                        return values.containsKey(key) ? values.get(key) : none(method);
                }
            }

            @Override
            public String toString() {
                return id + values.get("Position");
            }
        }
    }
}
