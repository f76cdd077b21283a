/*
 * Dialog button listener that finishes the DialogHost's activity on any click, whichever button or
 * dialog sent it.
 */
package app.core;

import android.content.DialogInterface;

public class ActivityExitListener implements DialogInterface.OnClickListener {
    public final DialogHost host;

    public ActivityExitListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.activity.finish();
    }
}
