/*
 * Stores the chosen login type as an int in private shared preferences and maps it back to a
 * LoginType. It reports None when nothing is stored or the number matches no known type. The three
 * boolean properties each read the store again on every access.
 */
package app.loginstore

import android.content.Context
import android.content.SharedPreferences
import app.settings.LoginType

class LoginTypeStore(context: Context) {

    internal val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)

    fun getLoginType(): LoginType {
        if (!prefs.contains("com.torlanix.login.loginType")) return LoginType.None

        val intValue = prefs.getInt("com.torlanix.login.loginType", LoginType.None.value)
        // Any stored int other than the three known values falls back to None.
        return when (intValue) {
            LoginType.Facebook.value -> LoginType.Facebook
            LoginType.Torlanix.value -> LoginType.Torlanix
            LoginType.ThirdParty.value -> LoginType.ThirdParty
            else -> LoginType.None
        }
    }

    val isFacebookLogin: Boolean
        get() = getLoginType().value == LoginType.Facebook.value

    val isTorlanixLogin: Boolean
        get() = getLoginType().value == LoginType.Torlanix.value

    val isThirdPartyLogin: Boolean
        get() = getLoginType().value == LoginType.ThirdParty.value

    fun setLoginType(loginType: LoginType) {
        prefs.edit().putInt("com.torlanix.login.loginType", loginType.value).commit()
    }
}
