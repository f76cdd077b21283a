/*
 * Bundles the context and notification preferences passed through the settings code, and reads
 * login state from the application's service component.
 */
package app.debugmenu;

import android.content.Context;

import app.core.TorlaNixApp;

public class SettingEnv {
    public Context context;
    public NotifyPrefs prefs;

    public SettingEnv(Context context, NotifyPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public boolean isLoggedIn() {
        return TorlaNixApp.instance.getServiceComponent().isLoggedIn();
    }

}
