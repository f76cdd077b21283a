/*
 * Restarts a permission request from the denied dialog, reusing the helper, callback and names
 * held by the PermissionObserver that showed it.
 */
package app.brand.home;

import android.view.View;

public class PermissionSettingsClickListener implements View.OnClickListener {

    public final LocationPermissionHelper.PermissionObserver observer;

    public PermissionSettingsClickListener(LocationPermissionHelper.PermissionObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        LocationPermissionHelper.performRequest(observer.helper, observer.callback, observer.permissions);
    }
}
