/*
 * Handles a dialog button press, whichever button it was, by resetting the VersionChecker's
 * ModuleConfig and then opening the login screen with the checker's context.
 */
package app.announcement;

import android.content.DialogInterface;

import app.navigation2.Navigator;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final VersionChecker checker;

    public ConfirmClickListener(VersionChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.checker.logger.reset();
        Navigator.openLogin(this.checker.context, null, null);
    }
}
