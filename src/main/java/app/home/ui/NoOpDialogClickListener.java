/*
 * A shared dialog button listener that does nothing, for buttons that should only close the
 * dialog.
 */
package app.home.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so the one instance can be reused by every dialog.
     */
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    private NoOpDialogClickListener() {
        // avoid external instantiation
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // do nothing
    }
}
