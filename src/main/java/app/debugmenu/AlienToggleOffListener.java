/*
 * Dialog button handler that turns serial mode off by setting the enabled flag of the
 * SerialModeSetting singleton to false, whichever button index arrives.
 */
package app.debugmenu;

import android.content.DialogInterface;

import serial.SerialModeSetting;

public class AlienToggleOffListener implements DialogInterface.OnClickListener {

    public AlienToggleOffListener(SettingFragment fragment) {
        super();
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        SerialModeSetting.getInstance().enabled = false;
    }
}
