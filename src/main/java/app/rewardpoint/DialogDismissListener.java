/*
 * A dialog button handler that only dismisses the dialog it belongs to.
 */
package app.rewardpoint;

import android.content.DialogInterface;

import app.rx.SafeSubscriber;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(SafeSubscriber safeSubscriber) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
