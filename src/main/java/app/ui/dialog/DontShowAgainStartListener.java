/*
 * On click, starts the market intent that CoroutineUtils builds for the activity, then stores
 * dontShowAgain as true if an editor was given. The activity is started before the flag is
 * written, so an exception from startActivity leaves the flag unset.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

/**
 * When preparing to start activity,
 * we set that you don't need to remind yourself.
 */
public final class DontShowAgainStartListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;
    public final SharedPreferences.Editor editor;

    public DontShowAgainStartListener(FragmentActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(CoroutineUtils.createMarketIntent(activity));
        if (editor != null) {
            editor.putBoolean("dontShowAgain", true);
            editor.commit();
        }
    }
}
