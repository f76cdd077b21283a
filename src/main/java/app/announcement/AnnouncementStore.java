/*
 * Loads the recorded announcement from the default SharedPreferences, where it is kept as Gson
 * JSON under a single key. AnnouncementChecker writes that key itself through prefs.
 */
package app.announcement;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlanix.data.model.appmain.Announcement;

import app.api.ApiUrls;

public class AnnouncementStore {
    static final String ANNOUNCEMENT_ACTION = "com.announcementsharepreferences.actions";

    public SharedPreferences prefs;

    public AnnouncementStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call parses a new object, or returns an empty Announcement when the key is absent.
     * Changes to the result persist only when written back under the key.
     */
    public Announcement getAnnouncement() {
        if (this.prefs.contains(ANNOUNCEMENT_ACTION)) {
            String json = prefs.getString(ANNOUNCEMENT_ACTION, "");
            return ApiUrls.gson.fromJson(json, Announcement.class);
        }
        return new Announcement();
    }
}
