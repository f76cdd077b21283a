/*
 * On click, stores dontShowAgain as true through the given editor; commit writes synchronously,
 * and a null editor makes the click do nothing.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DontShowAgainListener implements DialogInterface.OnClickListener {

    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (editor != null) {
            editor.putBoolean("dontShowAgain", true);
            editor.commit();
        }
    }
}
