package app.config.model

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A config value read once from the lazy initializer; when that is not available (null, or the
 * config fails to load) the fallback gives the value. A value set later replaces it.
 */
class ConfigDelegate<T>(
    private val initializer: Lazy<T?>,
    private val fallback: () -> T,
) : ReadWriteProperty<Any?, T> {
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value === UNSET) {
            value = runCatching { initializer.value }.getOrNull() ?: fallback()
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    private object UNSET
}
