/*
 * Process-wide holder for member-related boolean switches stored in a private prefs file. It also
 * has a pass-through property that forwards to the FbFanPageStore reached through AppConfig.
 * Callers reach it only through getInstance, which builds it once under a lock and hands back that
 * same object afterwards.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class MemberPrefs private constructor(context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.shopcontract", Context.MODE_PRIVATE)
    }

    var locationMember: Boolean by
        PreferenceProperty(prefs, "com.torlanix.shareprefs.locationmember", false)
    var memberModule: Boolean by PreferenceProperty(prefs, "com.torlanix.shareprefs.membermodule", false)

    /**
     * The shop's fan page web-view switch under the splash's name (AppProfile.isMemberEnabled), kept
     * in FbFanPageStore, where AppConfig reads it.
     */
    var isMemberEnabled: Boolean
        get() = AppConfig.fbFanPageStore.isFBFanPageWebView
        set(value) {
            // Writes go straight to the fan page store, so this name and isFBFanPageWebView always
            // change together.
            AppConfig.fbFanPageStore.isFBFanPageWebView = value
        }

    companion object {

        /**
         * The first caller's context opens the prefs file; later calls ignore their context
         * argument.
         */
        fun getInstance(context: Context): MemberPrefs {
            return instance ?: synchronized(this) {
                instance ?: MemberPrefs(context).also { instance = it }
            }
        }

        private var instance: MemberPrefs? = null
    }
}
