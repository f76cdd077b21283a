/*
 * Collects the per-permission results of one request and re-evaluates the whole request after each
 * result. Each name is tracked in grantedMap. On full denial it shows the callback's denied
 * dialog, which either retries the request or hands off to onNeverAskAgain.
 */
package app.brand.home;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Iterator;

public class PermissionResultObserver extends DisposableObserver<Permission> {

    /**
     * Maps each requested name to null until its result arrives, then to true or false; duplicate
     * names share one entry.
     */
    public HashMap<String, Boolean> grantedMap = new HashMap<>();

    public final LocationPermissionHelper permissionHelper;
    public final String[] permissions;
    public final LocationPermissionHelper.PermissionCallback callback;

    public PermissionResultObserver(LocationPermissionHelper helper, String[] requestPermissions, LocationPermissionHelper.PermissionCallback callback) {
        this.permissionHelper = helper;
        this.permissions = requestPermissions;
        this.callback = callback;

        for (String permission : this.permissions) {
            grantedMap.put(permission, null);
        }
    }

    @Override
    public void onNext(Permission request) {
        // onPermissionResult is called only for granted permissions; denials are only recorded.
        if (request.granted) {
            callback.onPermissionResult(request);
            grantedMap.put(request.name, true);
        } else {
            grantedMap.put(request.name, false);
        }

        // A permission without a result yet makes the state OTHER
        LocationPermissionHelper.PermissionResult result = null;
        boolean allGranted = true;
        boolean allDenied = true;
        Iterator<String> iterator = grantedMap.keySet().iterator();
        // Stops at the first entry that is still null, since one pending name makes the state
        // OTHER whatever the rest hold.
        while (result == null && iterator.hasNext()) {
            Boolean granted = grantedMap.get(iterator.next());
            if (granted == null) {
                result = LocationPermissionHelper.PermissionResult.OTHER;
            } else if (granted) {
                allDenied = false;
            } else {
                allGranted = false;
            }
        }
        // With fine and background location, true,true gives ALL_GRANTED, false,false gives
        // ALL_DENIED, and true,false gives OTHER, which does nothing.
        if (result == null) {
            result = allGranted ? LocationPermissionHelper.PermissionResult.ALL_GRANTED
                    : allDenied ? LocationPermissionHelper.PermissionResult.ALL_DENIED
                    : LocationPermissionHelper.PermissionResult.OTHER;
        }

        switch (result) {
            case ALL_GRANTED:
                callback.onAllGranted();
                break;

            case ALL_DENIED:
                // The rationale flag comes from the result just received. When it is set, the
                // dialog click runs performRequest again with the same helper, callback and names.
                if (request.shouldShowRequestPermissionRationale) {
                    LocationPermissionHelper.PermissionCallback cb = callback;
                    String[] permissions = this.permissions;
                    cb.showDeniedDialog(v -> LocationPermissionHelper.performRequest(this.permissionHelper, cb, permissions));
                } else {
                    // A denial without a rationale leads to onNeverAskAgain when the dialog is
                    // clicked.
                    callback.showDeniedDialog(new RetryClickListener(callback));
                }
                break;

            case OTHER:
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // ignore
    }

    @Override
    public void onComplete() {
        // ignore
    }
}
