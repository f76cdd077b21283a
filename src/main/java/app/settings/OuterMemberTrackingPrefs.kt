package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class OuterMemberTrackingPrefs(context: Context) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.member", Context.MODE_PRIVATE)
    }
    /**
     * False until it is set. It is stored in the "com.torlanix.member" prefs file.
     */
    var shouldTrackingOuterMemberCode: Boolean by PreferenceProperty(prefs,
        "com.torlanix.member.should.tracking.outer.member.code", false)
}
