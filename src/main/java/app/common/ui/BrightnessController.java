/*
 * Sets the screen brightness of one activity's window by reading its layout attributes, changing
 * screenBrightness and writing them back with setAttributes.
 */
package app.common.ui;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessController {
    public Activity activity;

    public BrightnessController(Activity activity)
    {
        this.activity = activity;
    }

    public void setScreenBrightness(float _brightness)
    {
        WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
        layout.screenBrightness = _brightness;
        activity.getWindow().setAttributes(layout);
    }
}
