/*
 * Dialog button handler that asks the owning fragment's presenter to refresh its SMS switch,
 * whichever button was pressed.
 */
package app.debugmenu;

import android.content.DialogInterface;

public class ResetClickListener implements DialogInterface.OnClickListener {
    public final SettingFragment fragment;

    public ResetClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        this.fragment.presenter.refreshSmsSwitch();
    }
}
