/*
 * Property delegate that returns the Lazy value until a setter stores a non-null value that passes
 * additionalCondition; null or rejected assignments are ignored.
 */
package app.config.model

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyProperty<T>(
    private val lazyInitializer: Lazy<T>,
    private val additionalCondition: (T) -> Boolean = { _ -> true }
) : ReadWriteProperty<Any?, T> {

    // Null means nothing has been read or accepted yet; setValue never stores null, so a set value
    // is never replaced by the initializer.
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Cache the lazily initialized value until a valid one is set
        if (value == null) {
            value = lazyInitializer.value
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // For example, with the condition { it > 0 }, assigning -1 leaves the current value
        // unchanged.
        if (value != null && additionalCondition.invoke(value))
            this.value = value
    }
}
