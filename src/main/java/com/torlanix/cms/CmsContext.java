/*
 * Chooses the CMS home page over a default fragment and applies server-supplied theme colors. Each
 * color goes to either ThemeColorManager's color cache or its default map, and is then persisted
 * to preferences. It is reached as a singleton through the application's settings object.
 */
package com.torlanix.cms;

import androidx.fragment.app.Fragment;

import app.core.TorlaNixApp;
import app.settings.CmsPreferences;
import app.theme.ThemeColorKey;
import app.theme.ThemeColorManager;
import app.cms.CmsHomeFragment;
import app.core.cms.ServicePagerAdapter;

import java.util.Map;
import java.util.regex.Pattern;

public class CmsContext implements ServicePagerAdapter {
    public static CmsContext getInstance() {
        // The cast throws if TorlaNixApp.instance.appSettings holds some other ServicePagerAdapter.
        return (CmsContext) TorlaNixApp.instance.appSettings;
    }

    @Override
    public Fragment wrapFragment(Fragment defaultPage) {
        // The CMS page replaces the given one whenever CmsPreferences reports a CMS; otherwise the
        // caller's fragment comes back as is.
        return CmsPreferences.getInstance().hasCms() ? new CmsHomeFragment() : defaultPage;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public void updateSettings(Map<String, Object> colorThemes) {
        ThemeColorManager manager = ThemeColorManager.getInstance();

        if (colorThemes == null)
            return;

        // Every String entry is written to prefs with a blocking commit, whichever map it lands
        // in, while non-String values are skipped entirely.
        for (Map.Entry<String, Object> entry : colorThemes.entrySet()) {
            if (entry.getValue() instanceof String) {
                String key = entry.getKey();
                String value = entry.getValue().toString();

                boolean isExistedColorKey = false;
                // The scan keeps going after a match; any ThemeColorKey whose name equals the key
                // marks it as known.
                for (ThemeColorKey k : ThemeColorKey.values()) {
                    if (key.equals(k.name()))
                        isExistedColorKey = true;
                }

                // matches() needs the whole value to be '#' plus exactly six hex digits, so
                // "#1a2B3c" qualifies, while "#FFF", an eight-digit value or an unknown key goes
                // to defaultColors.
                if (isExistedColorKey && Pattern.compile("#([A-F]|[a-f]|[0-9]){6}").matcher(value).matches()) {
                    ThemeColorManager.colorCache.put(key, value);
                } else {
                    ThemeColorManager.defaultColors.put(key, value);
                }

                // cache
                manager.prefs.edit().putString(key, value).commit();
            }
        }
    }

}
