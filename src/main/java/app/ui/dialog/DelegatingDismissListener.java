/*
 * Forwards a dialog click to the wrapped listener when there is one, and otherwise dismisses the
 * dialog, so a null listener still closes it.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DelegatingDismissListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener listener;

    public DelegatingDismissListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onClick(dialog, which);
        } else {
            dialog.dismiss();
        }
    }
}
