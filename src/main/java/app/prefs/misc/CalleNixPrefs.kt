/*
 * Stores popup ad settings in one private SharedPreferences file: an update timestamp string, a
 * daily display count and the last show time. getInstance keeps one process-wide object. The two
 * typed values go through PreferenceProperty delegates, while the last show time is written
 * directly.
 */
package app.prefs.misc

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

/**
 * 彈跳廣告的 SharedPreferences
 */
class CalleNixPrefs(context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.torlanix.popup.ad", Context.MODE_PRIVATE)
    }

    companion object CalleNixCompanion {

        /**
         * 上一次顯示廣告時間
         */
        private const val POPUP_AD_LAST_SHOW_TIME = "com.torlanix.shareprefs.popup.ad.last.show.time"

        /**
         * 彈跳廣告 更新的時間
         */
        private const val POPUP_AD_UPDATE_TIMESTAMP = "com.torlanix.shareprefs.popup.ad.update.timestamp"

        /**
         * 彈跳廣告 每日出現的次數
         */
        private const val POPUP_AD_DISPLAY_FREQUENCY_PER_DAY = "com.torlanix.shareprefs.popup.ad.popup.display.frequency.per.day"

        // 單例
        private var instance: CalleNixPrefs? = null

        /**
         * The check is double: the second null test inside the lock stops two threads that both
         * saw null from building two objects. Later calls return the first object, whatever
         * context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): CalleNixPrefs =
            instance ?: synchronized(this) {
                instance ?: CalleNixPrefs(context).also { instance = it }
            }
    }

    val preferences: SharedPreferences
        get() = sharedPreferences

    /**
     * 彈跳廣告 更新的時間
     */
    private val updateTimestampPref =
        PreferenceProperty(preferences, POPUP_AD_UPDATE_TIMESTAMP, "")
    var updateTimestamp: String by updateTimestampPref

    /**
     * 彈跳廣告 每日出現的次數
     */
    private val displayFrequencyPerDayPref =
        PreferenceProperty(preferences, POPUP_AD_DISPLAY_FREQUENCY_PER_DAY, 1)
    var displayFrequencyPerDay: Int by displayFrequencyPerDayPref

    fun setLastShowTime(lastTime: Long?) {
        // A null time is stored as 0. commit writes before returning, so this call blocks the
        // calling thread.
        preferences.edit().putLong(POPUP_AD_LAST_SHOW_TIME, lastTime ?: 0).commit()
    }
}
