/*
 * Persists the sold-out mode as an integer in its own private prefs file; it reads 0 until set,
 * the same code SoldOutType.OUT_OF_STOCK carries.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class SoldOutTypePrefs(context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.soldouttpye", Context.MODE_PRIVATE)
    }
    var soldOutType: Int by PreferenceProperty(prefs,
        "com.torlanix.soldouttpye.soldouttpye", 0)
}
