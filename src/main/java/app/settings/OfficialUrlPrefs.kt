/*
 * Stores official-URL settings in a private prefs file. The last three properties reuse earlier
 * keys: isOfficialUrlEnabled matches isOfficialUrlIsAvailable, isOfficialUrlRedirect matches
 * isForcedOfficialDomain, and officialDomain matches mobileDomain. Writing either name of a pair
 * therefore changes the other.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class OfficialUrlPrefs(context: Context) {
    /**
     * Unlike the other prefs classes, this file handle is public, so callers can edit its keys
     * directly.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.officialUrl", Context.MODE_PRIVATE)
    }
    var isOfficialUrlIsAvailable: Boolean by PreferenceProperty(prefs,"com.torlanix.official_url_available", false)
    var isForcedOfficialDomain: Boolean by PreferenceProperty(prefs,"com.torlanix.is_forced_official_domain", false)
    var officialUrl: String by PreferenceProperty(prefs,"com.torlanix.official_url", "")
    var mobileDomain: String by PreferenceProperty(prefs,"com.torlanix.mobile_domain", "")

    // The same settings under the splash's names (WelcomePageActivity.applyCdnSettings).
    var isOfficialUrlEnabled: Boolean by PreferenceProperty(prefs,"com.torlanix.official_url_available", false)
    var isOfficialUrlRedirect: Boolean by PreferenceProperty(prefs,"com.torlanix.is_forced_official_domain", false)
    /**
     * officialDomain is bound to the mobile-domain key, not the official-URL key.
     */
    var officialDomain: String by PreferenceProperty(prefs,"com.torlanix.mobile_domain", "")
}
