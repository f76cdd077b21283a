/*
 * Dialog button action after a successful password change: closes the dialog, then sends a back
 * press to the fragment's activity to leave the screen.
 */
package app.brivanor;

import android.content.DialogInterface;

public class DismissAndBackClickListener implements DialogInterface.OnClickListener {
    public final ChangePasswordFragment fragment;

    public DismissAndBackClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.fragment.attachedActivity.onBackPressed();
    }
}
