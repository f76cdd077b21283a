/*
 * A dialog button handler that only closes its dialog; the fragment passed to the constructor is
 * not stored.
 */
package app.login.password;

import android.content.DialogInterface;

public class DismissOnlyListener implements DialogInterface.OnClickListener {

    public DismissOnlyListener(PasswordFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
