/*
 * Holds the activity that dialogs are built on and that the exit listeners finish.
 */
package app.core;

import android.app.Activity;

public class DialogHost {
    public Activity activity;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }

}
