/*
 * Persists two string settings, an external-browser list and a redirect whitelist, in a private
 * prefs file that opens on first access; each reads as its given default until set.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class ExternalBrowserPrefs(context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.externalBrowserList", Context.MODE_PRIVATE)
    }
    var externalBrowserListPrefs: String by PreferenceProperty(prefs, "com.torlanix.externalBrowserList.key",
        "")
    var redirectWhitelistPrefs: String by PreferenceProperty(prefs, "com.torlanix.redirectWhitelist.key", "")
}
