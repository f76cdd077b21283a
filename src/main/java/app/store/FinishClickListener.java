package app.store;

import android.content.DialogInterface;

import android.app.Activity;

/**
 * Dialog button listener that closes the activity, whichever button was pressed.
 */
public class FinishClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
