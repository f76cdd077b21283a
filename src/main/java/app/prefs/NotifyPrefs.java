/*
 * Reads whether a new notify message is pending from a private preferences file. The flag reads as
 * false until something writes it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class NotifyPrefs {
    public SharedPreferences prefs;

    public NotifyPrefs(Context context) {
        prefs = context.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE);
    }

    public Boolean hasNewNotifyMessage() {
        return prefs.getBoolean("com.torlanix.notifymessage.has.new.notify.message", false);
    }
}
