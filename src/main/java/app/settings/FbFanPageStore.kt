/*
 * Persists one boolean, whether the fan page opens in a web view, in its own private prefs file;
 * false until set.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class FbFanPageStore(context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.fb_fanpage_status", Context.MODE_PRIVATE)
    }
    var isFBFanPageWebView: Boolean by PreferenceProperty(prefs, "com.torlanix.fb_fanpage_iswebview",
        false)
}
