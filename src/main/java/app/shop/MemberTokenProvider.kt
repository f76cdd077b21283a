package app.shop

import app.core.TorlaNixApp
import app.prefs.misc.MiscPrefs

/**
 * The signed-in member's access token: the AUTH cookie the sign-in stored (MiscPrefs), empty when
 * nobody is signed in.
 */
class MemberTokenProvider {
    fun accessToken(): String = MiscPrefs.get(TorlaNixApp.appContext).getAuth() ?: ""
}
