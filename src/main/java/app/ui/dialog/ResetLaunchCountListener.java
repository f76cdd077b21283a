/*
 * On click, sets launchCount back to 0 through the given editor and commits synchronously; with a
 * null editor nothing happens.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class ResetLaunchCountListener implements DialogInterface.OnClickListener {

    public final SharedPreferences.Editor editor;

    public ResetLaunchCountListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (editor != null) {
            editor.putLong("launchCount", 0L);
            editor.commit();
        }
    }
}
