/*
 * Wraps another dialog click listener so the dialog is always dismissed first; the wrapped
 * listener, when not null, then runs with the same dialog and button, as
 * ChangePasswordClickListener uses it to shake a field.
 */
package app.brivanor;

import android.content.DialogInterface;

public class DismissThenClickListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener listener;

    public DismissThenClickListener(ChangePasswordFragment fragment, DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (this.listener != null) {
            this.listener.onClick(dialogInterface, which);
        }
    }
}
