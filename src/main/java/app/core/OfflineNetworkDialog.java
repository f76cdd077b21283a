/*
 * Builds, but does not show, a non-cancelable alert with the offline-network message and a single
 * OK button wired to the given listener; callers show it through dialog.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class OfflineNetworkDialog {
    public AlertDialog dialog;

    public OfflineNetworkDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder cb = new AlertDialog.Builder(context)
                .setMessage(context.getString(ResourceIds2.offline_network_disable_msg))
                .setCancelable(false)
                .setPositiveButton(context.getString(ResourceIds2.ok), listener);

        dialog = cb.create();
    }
}
