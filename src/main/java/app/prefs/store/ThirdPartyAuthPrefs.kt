/*
 * Stores two third-party authentication flags in one private SharedPreferences file: whether the
 * feature is enabled and whether the user logged in that way. The private constructor leaves
 * getInstance as the only way to get an object, and it keeps one for the process.
 */
package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

class ThirdPartyAuthPrefs private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    private val isThirdPartyAuthEnablePref =
        PreferenceProperty(sharedPreferences, IS_THIRD_PARTY_AUTH_ENABLE, false)
    var isThirdPartyAuthEnable by isThirdPartyAuthEnablePref

    private val isUseThirdPartyLoginPref =
        PreferenceProperty(sharedPreferences, IS_USE_THIRD_PARTY_LOGIN, false)
    var isUseThirdPartyLogin by isUseThirdPartyLoginPref

    /**
     * Returns the same value as reading isUseThirdPartyLogin, whose delegate is given false as its
     * default.
     */
    fun isUsingThirdPartyLogin() = isUseThirdPartyLogin

    // 單例
    companion object ThirdPartyAuthCompanion {

        private var instance: ThirdPartyAuthPrefs? = null

        /**
         * The inner null check under the lock stops racing callers from building a second object.
         * Later calls ignore their context and return the first object.
         */
        fun getInstance(context: Context): ThirdPartyAuthPrefs =
            instance ?: synchronized(this) {
                instance ?: ThirdPartyAuthPrefs(context).also { instance = it }
            }

        /**
         * SharedPreferences 名稱。
         *
         */
        private const val STORE_NAME: String = "com.torlanix.thirdparty.auth"

        /**
         * 是否啟用第三方驗證。
         *
         */
        private const val IS_THIRD_PARTY_AUTH_ENABLE =
            "com.torlanix.thirdparty.auth.isThirdPartyAuthEnable"

        /**
         * 若啟用第三方驗證，使用者是否使用第三方登入。
         *
         */
        private const val IS_USE_THIRD_PARTY_LOGIN =
            "com.torlanix.thirdparty.auth.isUseThirdPartyLogin"
    }
}
