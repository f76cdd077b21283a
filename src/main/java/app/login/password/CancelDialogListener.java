/*
 * A dialog button handler that closes the dialog it was clicked in; it does not keep the fragment
 * it is given.
 */
package app.login.password;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(PasswordFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
