/*
 * Receives the outcomes of READ_CONTACTS requests that JsBridgeFragment makes through
 * PermissionHelper. A grant opens the contact picker. A denial opens the app settings with request
 * code 101, which JsBridgeFragment.onActivityResult answers by asking again. When a rationale is
 * needed, it shows an indefinite snackbar whose OK action retries the request.
 */
package app.webview;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import app.core.ResourceIds2;
import app.common.ui.PermissionHelper;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import com.tbruyelle.rxpermissions2.Permission;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ContactPermissionCallback implements PermissionHelper.PermissionListener {

    public final JsBridgeFragment fragment;

    public ContactPermissionCallback(JsBridgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAllGranted() {
        // show Contact View.
        JsBridgeFragment.launchContactPicker(fragment);
    }

    @Override
    public void onPermissionDenied() {
        // Code 101 is the request code that JsBridgeFragment.onActivityResult matches to request
        // READ_CONTACTS again when the user returns.
        CoroutineUtils.openAppSettings(
                fragment.getActivity(),
                101);
    }

    @Override
    public void onRationaleNeeded(@NonNull final Function0<Unit> retry) {
        // The snackbar is stored on the fragment so that JsBridgeFragment.onDestroy can dismiss
        // it. With LENGTH_INDEFINITE it stays on screen until it is dismissed or its action is
        // tapped.
        fragment.snackbar = Snackbar.make(
                fragment.getView(),
                ResourceIds2.permission_snackbar_allow_read_contact,
                Snackbar.LENGTH_INDEFINITE).setAction(
                fragment.getString(ResourceIds2.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Invoking retry asks PermissionHelper to request the permission again.
                        retry.invoke();
                    }
                });

        UiHelper.setSnackbarStyle(fragment.snackbar);
        fragment.snackbar.show();
    }

    @Override
    public void onPermissionResult(@NonNull Permission result) {
    }

    @Override
    public void onRetryRequested(@NonNull Function0<Unit> retry) {
    }
}
