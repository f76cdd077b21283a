/*
 * Keeps referrer binding values in one private SharedPreferences file, each read and written
 * through a PreferenceProperty delegate under a fixed key. Derived getters give nullable views:
 * hasInfo gates the link and the click-time text, and -1 turns an id into null.
 */
package app.config.model

import android.content.Context
import android.content.SharedPreferences
import androidx.core.os.ConfigurationCompat
import app.preference.PreferenceProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReferrerBindingStore(context: Context) {

    /**
     * Lazy load SharedPreferences.
     */
    private val preferencesLazy: SharedPreferences by lazy {
        // This is first resolved while the constructor runs, because the delegates below read
        // preferences in their initializers, so this declaration must stay above them.
        context.getSharedPreferences("com.base.nav_work_manager.shared_preference", Context.MODE_PRIVATE)
    }

    val preferences: SharedPreferences
        get() = preferencesLazy

    /**
     * Whether has [ReferrerBindingStore] info.
     */
    var hasInfo: Boolean by PreferenceProperty(
        prefs = preferences,
        key = "HasInfo",
        defaultValue = false
    )

    /**
     * Get `this` when has info, otherwise `null`.
     */
    fun ifHasInfo(): ReferrerBindingStore? {
        // Returning this or null lets callers chain with ?. and skip work when no info is stored.
        return if (hasInfo) this else null
    }

    val bindingLink: String?
        get() = when {
            hasInfo -> "ReferrerBindingLink"
            else -> null
        }

    private var shopId: Int by PreferenceProperty(
        prefs = preferences,
        key = "ShopId",
        defaultValue = 0
    )

    var locationId: Int by PreferenceProperty(
        prefs = preferences,
        key = "LocationId",
        defaultValue = 0
    )

    /** -1 means no location. */
    val locationId2: Int?
        get() = when {
            // Only -1 maps to null, so when nothing is stored the default 0 comes back as 0.
            locationId != -1 -> locationId
            else -> null
        }

    /** -1 means no employee. */
    var locationEmployeeId: Int by PreferenceProperty(
        prefs = preferences,
        key = "EmployeeId",
        defaultValue = 0
    )

    val locationEmployeeId2: Int?
        get() = when {
            locationEmployeeId != -1 -> locationEmployeeId
            else -> null
        }

    var clickTime: Long by PreferenceProperty(
        prefs = preferences,
        key = "RefereeClickTime",
        defaultValue = 0L
    )

    /**
     * The locale is taken once, from the first configured locale, so later locale changes do not
     * reach clickTimeText.
     */
    private val locale: Locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

    val clickTimeText: String?
        get() = when {
            // clickTime is read as epoch milliseconds, and a new formatter per read renders it in
            // the default time zone; for example, 0 gives 1970-01-01 00:00:00 at UTC.
            hasInfo -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(Date(clickTime))
            else -> null
        }

}
