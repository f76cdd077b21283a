/*
 * Dialog button handler that turns serial mode on by setting the enabled flag of the
 * SerialModeSetting singleton to true, whichever button index arrives.
 */
package app.debugmenu;

import android.content.DialogInterface;

import serial.SerialModeSetting;

public class AlienToggleOnListener implements DialogInterface.OnClickListener {
    public AlienToggleOnListener(SettingFragment owner) {
        super();
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        SerialModeSetting.getInstance().enabled = true;
    }
}
