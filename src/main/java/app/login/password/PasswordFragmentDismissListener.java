/*
 * A dialog button handler, used by showErrorDialog, that only closes the dialog; the fragment
 * argument is not stored.
 */
package app.login.password;

import android.content.DialogInterface;

public class PasswordFragmentDismissListener implements DialogInterface.OnClickListener {

    public PasswordFragmentDismissListener(PasswordFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
