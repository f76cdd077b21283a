/*
 * Holds the settings rows, the environment and the debug entries. It also reads the stored email
 * notification data back from its JSON copy in preferences.
 */
package app.debugmenu;

import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;

import app.api.ApiUrls;
import app.debugmenu.items.DebugMenuItem;

import java.util.ArrayList;
import java.util.List;

public class SettingModel {
    public List<DebugMenuItem> items;

    public NotifyProfileReturnCode returnCode;

    public SettingEnv env;
    public List<SettingItem> settingItems = new ArrayList<>();

    public SettingModel(SettingEnv env) {
        this.env = env;
    }

    public EmailNotificationData getNotifyData() {
        String gsonString = env.prefs.preferences.getString("pref_email_notify_data", "");
        // Parses the JSON copy that EmailNotifyObserver writes and NotifyPrefs.syncNotifyDataField
        // patches.
        return ApiUrls.gson.fromJson(gsonString, EmailNotificationData.class);
    }

    public final String getString(int resId) {
        // Resolves through env.context, so that context must still be valid.
        return env.context.getResources().getString(resId);
    }

}
