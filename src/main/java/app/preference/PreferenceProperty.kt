/*
 * Acts as a property delegate over one SharedPreferences key: writes pick the putter from the new
 * value's runtime type, and reads pick the getter from the default value's type.
 */
package app.preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T>(val prefs: SharedPreferences,
                            val key: String,
                            val defaultValue: T,
                            val strategy: CommitStrategy = CommitStrategy.SYNC
) : ReadWriteProperty<Any?, T> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            // Any unsupported type, including null, throws before the editor is committed, so
            // nothing is stored.
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
            }.let {
                // SYNC blocks on commit() and ignores its boolean result, while ASYNC queues
                // apply().
                when (strategy) {
                    CommitStrategy.SYNC -> it.commit()
                    CommitStrategy.ASYNC -> it.apply()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {

        return with(prefs) {
            // The getter follows defaultValue's type, so a null default throws, and a null from
            // getString becomes an empty string rather than the default.
            when (defaultValue) {
                is Int -> getInt(key, defaultValue)
                is Long -> getLong(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                is String -> getString(key, defaultValue) ?: ""
                is Float -> getFloat(key, defaultValue)
                else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
            }
        } as T
    }
}
