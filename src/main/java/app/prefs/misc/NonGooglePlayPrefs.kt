/*
 * Keeps three values for an app copy not installed from Google Play in one private
 * SharedPreferences file: a version name, a check-update time and an install-source flag. The
 * private constructor makes getInstance the only way in, and it holds a single object for the
 * process. Each value is a property delegated to a PreferenceProperty built over that file.
 */
package app.prefs.misc

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

/**
 * 是否為非 Google Play 安裝的 app 的 SharePreferrence
 */
class NonGooglePlayPrefs private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.app.non.google.play", Context.MODE_PRIVATE)
    }

    companion object NonGooglePlayCompanion {

        /**
         * 非 Google Play 版本的檢查更新時間。
         */
        private const val NON_GOOGLE_PLAY_UPDATE_TIME = "com.torlanix.nongoogleplay.updatetime"

        /**
         * 非 Google Play 版本的版本名稱。
         */
        private const val NON_GOOGLE_PLAY_VERSION_NAME = "com.torlanix.nongoogleplay.versionname"

        /**
         * 否為非Google Play安裝的app
         */
        private const val KEY_IS_NON_GOOGLE_PLAY_APP = "com.torlanix.nongoogleplay"

        // 單例
        private var instance: NonGooglePlayPrefs? = null

        fun getInstance(context: Context): NonGooglePlayPrefs =
            instance ?: synchronized(this) {
                // The second null check under the lock keeps racing first callers from building
                // two objects. The file is opened with the context from the first call.
                instance ?: NonGooglePlayPrefs(context).also { instance = it }
            }
    }

    val preferences: SharedPreferences
        get() = sharedPreferences

    /**
     * 非 Google Play 版本的版本名稱。
     */
    private val appVersionNamePref =
        PreferenceProperty(preferences, NON_GOOGLE_PLAY_VERSION_NAME, "")
    var appVersionName: String by appVersionNamePref

    /**
     * 非 Google Play 版本的檢查更新時間。
     */
    private val updateTimePref =
        PreferenceProperty(preferences, NON_GOOGLE_PLAY_UPDATE_TIME, 0L)
    var updateTime: Long by updateTimePref

    /**
     * 否為非Google Play安裝的app
     */
    private val isNonGooglePlayPref =
        PreferenceProperty(preferences, KEY_IS_NON_GOOGLE_PLAY_APP, false)
    var isNonGooglePlay: Boolean by isNonGooglePlayPref
}
