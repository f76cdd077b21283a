/*
 * A dialog button listener that does nothing, kept as one shared instance and used for the
 * dismiss-style button of the confirmation dialog in CmsAdapter.
 */
package app.cms;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
