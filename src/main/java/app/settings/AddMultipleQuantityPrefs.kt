package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class AddMultipleQuantityPrefs(context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.sku.config", Context.MODE_PRIVATE)
    }
    /**
     * False until it is set. The key lives in the "com.torlanix.sku.config" file.
     */
    var isEnableAddMultipleQuantities: Boolean by PreferenceProperty(prefs,"com.torlanix.is.enabled.add.multiple.quantities", false)

    /** The same setting under the splash's name (WelcomePageActivity.applyCdnSettings). */
    var isAddMultipleQuantityEnabled: Boolean by PreferenceProperty(prefs,"com.torlanix.is.enabled.add.multiple.quantities", false)
}
