/*
 * Turns a click on the denied dialog into the callback's onNeverAskAgain.
 */
package app.brand.home;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final LocationPermissionHelper.PermissionCallback callback;

    public RetryClickListener(LocationPermissionHelper.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.onNeverAskAgain();
    }
}
