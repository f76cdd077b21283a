/*
 * Decides whether the adult-content censor should be shown by running a chain of checks, where the
 * first failing check returns false. The object must be type 1. It must not be cancelable while
 * the lazy setting is 0. Its stored version code must equal the app's version code. Its stored
 * expiry, in epoch seconds, must still lie ahead. Each stored value comes from the misc
 * preferences unless the matching static cache field is non-null.
 */
package app.common.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.AppConfig;
import app.core.TorlaNixApp;
import app.prefs.misc.MiscPrefs;
import app.util.StringUtils;

public class AdultCensorConfig {

    /**
     * Built with type 1, so isType passes for this shared instance.
     */
    public static AdultCensorConfig instance = new AdultCensorConfig(1);

    /** Shared by the openers of videos and large pictures, so a double tap opens one screen. */
    public static final ClickThrottle clickThrottle = new ClickThrottle(1000);

    /**
     * When non-null, these caches win over the stored preference values; nothing in this file
     * assigns them.
     */
    public static Boolean cachedCancelable;
    public static Integer cachedExpireTime;
    public static Integer cachedVersionCode;

    public int type;

    public AdultCensorConfig(int type) {
        this.type = type;
    }

    public boolean shouldShowAdultCensor() {
        if (!isType()) {
            return false;
        }

        // Only the combination of lazy setting 0 and a cancelable censor suppresses it here; any
        // other lazy value skips this check.
        if (AppConfig.adultCensorTypeLazy.getValue() == 0 && isCancelable()) {
            return false;
        }

        // An absent version-code key reads as 0.
        if (getVersionCode() != AppConfig.appVersionCode.getValue()) {
            return false;
        }

        long nowTime = System.currentTimeMillis() / 1000;

        // Seconds are compared as int, and equality already counts as expired: with expiry 1000
        // and now 1000 the censor is hidden, while at now 999 it shows.
        if (getExpireTime() <= (int) nowTime) {
            return false;
        }

        return true;
    }

    public boolean isType() {
        return type == 1;
    }

    public boolean isCancelable() {

        if (cachedCancelable != null) {
            return cachedCancelable;
        }

        Context context = TorlaNixApp.appContext;
        SharedPreferences preferences = MiscPrefs.get(context).prefs;

        // Defaults to true when the key was never written.
        return preferences.getBoolean("com.torlanix.adultcensor.cancelable", true);
    }

    private int getVersionCode() {
        if (cachedVersionCode != null) {
            return cachedVersionCode;
        }

        Context context = TorlaNixApp.appContext;
        SharedPreferences prefs = MiscPrefs.get(context).prefs;
        return prefs.getInt("com.torlanix.adultcensor.versioncode", 0);
    }

    private int getExpireTime() {
        if (cachedExpireTime != null) {
            return cachedExpireTime;
        }

        Context context = TorlaNixApp.appContext;
        SharedPreferences prefs = MiscPrefs.get(context).prefs;
        return prefs.getInt("com.torlanix.adultcensor.expiretime", 0);
    }
}
