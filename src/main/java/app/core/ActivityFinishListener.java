/*
 * Dialog button listener that finishes the DialogHost's activity on every click; the dialog and
 * button index are not read.
 */
package app.core;

import android.content.DialogInterface;

public class ActivityFinishListener implements DialogInterface.OnClickListener {
    public final DialogHost host;

    public ActivityFinishListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.activity.finish();
    }
}
