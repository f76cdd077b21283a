/*
 * Wraps the app's private shared preferences file for notification and referee settings. It reads
 * boolean switches with per-key defaults, toggles them, and keeps the stored JSON copy of the
 * email notification data matching a changed switch. A caller toggles a key with toggleSwitch and
 * then passes the same key to syncNotifyDataField, so the JSON mirrors the new boolean.
 */
package app.debugmenu;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.notify.EmailNotificationData;

import app.api.ApiUrls;
import app.ui.helper.LocaleUtils;

public class NotifyPrefs {

    public SharedPreferences preferences;
    public Context context;

    public NotifyPrefs(Context context) {
        this.context = context;
        // Every method works on this one named file, either through this field or through a
        // preferences argument.
        preferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
    }

    public String getLanguageType() {
        // Falls back to the device default language when no type has been stored.
        return preferences.getString("com.torlanix.email.lang.type", LocaleUtils.getDefaultLang(context));
    }

    /**
     * The three email switches default to true when unset, the same value SettingFragment forces
     * for logged-out users, and every other key defaults to false. A key holding a non-boolean
     * value yields false instead of throwing.
     */
    public final boolean readSwitch(String key, SharedPreferences preferences) {
        try {
            switch (key) {
                case "pref_email_promotion":
                case "pref_email_price_drop":
                case "pref_email_trades_order":
                    return preferences.getBoolean(key, true);
                default:
                    return preferences.getBoolean(key, false);
            }
        } catch (ClassCastException e) {
            return false;
        }
    }

    public boolean isNewRefereeLogin() {
        // Goes through readSwitch, so an unset key reads as false.
        return readSwitch("newrefereelogin", preferences);
    }

    public boolean isEmployeeBindEnabled() {
        return preferences.getBoolean("newrefereebindman", false);
    }

    /**
     * Writes the inverse of what readSwitch returns, so an unset email switch (read as true)
     * becomes false on its first toggle. The commit makes the change visible before a following
     * syncNotifyDataField reads it.
     */
    public final void toggleSwitch(String key, SharedPreferences preferences) {
        boolean currentValue = readSwitch(key, preferences);

        preferences.edit()
                .putBoolean(key, !currentValue)
                .commit();
    }

    public void setRefereeName(String name) {
        preferences.edit().putString("newrefereeName", name).commit();
    }

    public void setRefereeStore(String name) {
        preferences.edit().putString("newrefereeStore", name).commit();
    }

    /**
     * apply saves in the background, unlike the commit used by the name and store setters, though
     * the new value is readable at once.
     */
    public void setNewRefereeLogin(boolean enabled) {
        preferences.edit().putBoolean("newrefereelogin", enabled).apply();
    }

    public final void syncNotifyDataField(String key, SharedPreferences preferences) {
        // When parsing gives null, the method writes nothing.
        String storedJson = preferences.getString("pref_email_notify_data", "");
        EmailNotificationData data = ApiUrls.gson.fromJson(storedJson, EmailNotificationData.class);
        if (data != null) {

            switch (key) {
                case "pref_email_promotion":
                    data.setIsEnableEDM(readSwitch(key, preferences));
                    break;
                case "pref_email_price_drop":
                    data.setIsEnablePriceReduction(readSwitch(key, preferences));
                    break;
                case "pref_email_trades_order":
                    data.setIsEnableTradesOrder(readSwitch(key, preferences));
                    break;
                case "pref_sms_promote":
                    data.setIsEnableEdmSMS(readSwitch(key, preferences));
                    break;
                // The language key takes its value from getLanguageType on this object's own
                // preferences field, not from the preferences argument.
                case "com.torlanix.email.lang.type":
                    data.setLanguageType(getLanguageType());
                    break;
            }

            // A key matching no case still rewrites the JSON, unchanged.
            String gsonString = ApiUrls.gson.toJson(data);
            preferences.edit().putString("pref_email_notify_data", gsonString).commit();
        }
    }

}
