package app.core;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

/**
 * Cancelling the force-update dialog leaves the app: the main screen closes.
 */
public class MainCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public MainCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
