package app.prefs.misc

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's miscellaneous stored values: the session cookies (AUTH, uAUTH) and the adult-censor
 * settings of non-Play builds.
 */
class MiscPrefs private constructor(context: Context) {

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("com.torlanix.shareprefs.misc", Context.MODE_PRIVATE)

    /** The stored AUTH cookie, null when there is none. */
    fun getAuth(): String? = prefs.getString("com.torlanix.cookie.auth", null)

    companion object {
        private var instance: MiscPrefs? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context): MiscPrefs =
            instance ?: MiscPrefs(context.applicationContext ?: context).also { instance = it }
    }
}
