/*
 * Reads CMS flags from a private SharedPreferences file: version name, CMS on or off, CMS color,
 * tag category display and the staff board switch. hasCms and hasCmsColor read their stored value
 * once and keep it in a cache field, so the same object does not see later changes to the file.
 * The other getters read the file on every call. Every getter needs preferences to be set, and
 * only the two-argument constructor sets it.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.VisibleForTesting;

/**
 * Preferences for CMS setting
 */
public class CmsPreferences {

    /**
     * getInstance builds this with the no-argument constructor, leaving preferences and cmsDefault
     * null until they are assigned.
     */
    public static CmsPreferences instance;
    public Boolean cmsDefault;


    public static CmsPreferences getInstance() {

        if (instance == null) {
            synchronized (CmsPreferences.class) {
                if (instance == null) {
                    instance = new CmsPreferences();
                }
            }
        }

        return instance;
    }

    private static final String PREFERENCE_NAME = "com.torlanix.cms.preference";

    /**
     * It's used to control CMS version preference.
     */
    private static final String PREF_VERSION_NAME = "com.torlanix.cms.preference.versionname";

    /**
     * It's used to control CMS color option.
     */
    private static final String PREF_CMS_COLOR = "com.torlanix.cms.hasCmsColor";

    /**
     * 是否顯示標籤類別表
     */
    private static final String PREF_IS_SHOW_TAG_CATEGORY = "com.torlanix.cms.preference.isShowTagCategory";


    public SharedPreferences preferences;
    @VisibleForTesting
    public Boolean versionNameCache = null;
    @VisibleForTesting
    public Boolean cmsColorCache = null;

    public CmsPreferences() {

    }

    public CmsPreferences(Context context, boolean cmsDefault) {

        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        this.cmsDefault = cmsDefault;
    }

    /**
     * True when the key was never stored.
     */
    public boolean hasVersionName() {
        return preferences.getBoolean(PREF_VERSION_NAME, true);
    }

    /**
     * Determine CMS color option
     *
     * @return a boolean value determines whether CMS apply Color
     */
    public boolean hasCmsColor() {
        if (cmsColorCache == null) {
            cmsColorCache = preferences.getBoolean(PREF_CMS_COLOR, true);
            // Color counts only when CMS is on as well: a stored true with hasCms false gives
            // false.
            return cmsColorCache && hasCms();
        } else {
            return cmsColorCache && hasCms();
        }
    }


    public boolean hasCms() {

        if (this.versionNameCache == null) {
            // Falls back to cmsDefault when the key is missing; cmsDefault must be non-null, since
            // a null Boolean cannot be unboxed here.
            this.versionNameCache = preferences.getBoolean("com.torlanix.shopapp.cms.hascms", this.cmsDefault);
        }

        return this.versionNameCache;
    }

    public Boolean isShowTagCategory() {
        // Returns a boxed Boolean, false when the key was never stored.
        return preferences.getBoolean(PREF_IS_SHOW_TAG_CATEGORY, false);
    }

    /**
     * The staff board switch of the debug menu (SettingFragment.onIxroRixOn/Off); off until turned on.
     */
    public boolean isIxroRixEnable() {
        return preferences.getBoolean("com.torlanix.cms.preference.ixroRixToggle", false);
    }

}
