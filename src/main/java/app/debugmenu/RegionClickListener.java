/*
 * Handles the four-choice list opened by debug item 904. Index 0 writes false to a boolean flag in
 * the shared preference file. Indexes 1 to 3 each apply a different locale through
 * LocaleUtils.setAlienLocale. Whatever the choice, the activity is then recreated.
 */
package app.debugmenu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.ui.helper.LocaleUtils;

public class RegionClickListener implements DialogInterface.OnClickListener {

    public final SettingFragment fragment;

    public RegionClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(DialogInterface dialog, int position) {
        // An index outside 0 to 3 changes nothing, but it still reaches the recreate call below.
        switch (position) {
            case 0:
                SharedPreferences preferences = fragment.getContext()
                        .getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
                preferences.edit().putBoolean("com.torlanix.app.alien.toggle", false).apply();
                break;
            case 1:
                // The language and country codes are passed as separate strings, for example kok
                // and IN.
                LocaleUtils.setAlienLocale(fragment.getContext(), "kok", "IN");
                break;
            case 2:
                LocaleUtils.setAlienLocale(fragment.getContext(), "xh", "ZA");
                break;
            case 3:
                LocaleUtils.setAlienLocale(fragment.getContext(), "zu", "ZA");
                break;
        }

        // Recreating rebuilds the activity and reloads its resources, so the new locale or flag
        // takes effect; getActivity must not return null here.
        fragment.getActivity().recreate();
    }
}
