/*
 * Drives a location permission request through RxPermissions and reports the outcome to a
 * PermissionCallback. requestPermissions calls onAllGranted at once when every permission is
 * already held. Otherwise PermissionObserver checks whether a rationale should be shown, and it
 * either shows the callback's denied dialog, whose click starts the request, or calls
 * performRequest directly. performRequest passes each permission result to a
 * PermissionResultObserver, which folds the results into a PermissionResult and calls back.
 * getRequiredPermissions gives the location permissions for the running platform level.
 */
package app.brand.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.ui.PermissionChecker;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Permission request helper.
 * <p>
 * All permission result will be delegated to {@link PermissionCallback}.
 */
@Deprecated
public class LocationPermissionHelper implements PermissionChecker {

    /**
     * Passed along through performRequest and the observers, so every retry of a request goes
     * through this one instance.
     */
    public RxPermissions rxPermissions;

    public LocationPermissionHelper(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    @Override
    @Deprecated
    public boolean hasPermissions(String... permissions) {
        // An empty array counts as not granted, so a request for nothing still goes through the
        // rationale check instead of onAllGranted.
        if (permissions.length == 0) {
            return false;
        }
        // ANDs every result: with fine location granted and background location not, true & false
        // gives false.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= rxPermissions.isGranted(permission);
        }
        return granted;
    }

    @SuppressLint("CheckResult")
    @Deprecated
    public void requestPermissions(final Activity activity,
                                   final PermissionCallback callback,
                                   final String... permissions) {
        if (hasPermissions(permissions)) {
            callback.onAllGranted();
        } else {
            // The subscription is not kept, so the rationale check cannot be cancelled from here.
            rxPermissions
                    .shouldShowRequestPermissionRationale(activity, permissions)
                    .subscribeWith(new PermissionObserver(callback, permissions));
        }
    }

    /**
     * Shows the denied dialog when a rationale is needed, otherwise requests the permissions.
     */
    class PermissionObserver extends DisposableObserver<Boolean> {

        /**
         * Exposed together with callback and permissions so PermissionSettingsClickListener can
         * restart the same request.
         */
        final LocationPermissionHelper helper = LocationPermissionHelper.this;
        final PermissionCallback callback;
        final String[] permissions;

        PermissionObserver(PermissionCallback callback, String[] permissions) {
            this.callback = callback;
            this.permissions = permissions;
        }

        @Override
        public void onNext(Boolean shouldShowDialog) {
            if (shouldShowDialog) {
                callback.showDeniedDialog(new PermissionSettingsClickListener(this));
            } else {
                performRequest(LocationPermissionHelper.this, callback, permissions);
            }
        }

        /**
         * Errors and completion are dropped, so the callback hears nothing if the rationale check
         * fails.
         */
        @Override
        public void onError(Throwable e) {
            // ignore
        }

        @Override
        public void onComplete() {
            // ignore
        }
    }

    /**
     * Requests each permission; results are passed to {@link PermissionResultObserver}.
     */
    public static void performRequest(
            LocationPermissionHelper helper,
            PermissionCallback callback,
            String[] permissions) {
        // The single TRIGGER item becomes, through ensureEach, one Permission item per requested
        // name, each handled by a new PermissionResultObserver with its own result map.
        Observable.just(RxPermissions.TRIGGER)
                .compose(helper.rxPermissions.ensureEach(permissions))
                .subscribeWith(new PermissionResultObserver(helper, permissions, callback));
    }

    @NonNull
    public static String[] getRequiredPermissions() {
        // Below Android 10 (Q) only fine location is requested. From Q on, background location is
        // added, which gives two entries.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION} :
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    }

    /**
     * onPermissionResult receives only granted permissions; showDeniedDialog receives the click
     * action to run when the user accepts the dialog.
     */
    @Deprecated
    public interface PermissionCallback {

        void onAllGranted();

        void onPermissionResult(Permission result);

        void showDeniedDialog(View.OnClickListener l);

        void onNeverAskAgain();
    }

    /**
     * Permission request state.
     */
    public enum PermissionResult {

        /**
         * All permissions granted.
         */
        ALL_GRANTED,

        /**
         * All permissions denied.
         */
        ALL_DENIED,

        /**
         * Mixed results, or a permission without a result yet.
         */
        OTHER
    }
}
