/*
 * A dialog click listener that ignores every click, whatever the button or dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
