package app.livedata2

import androidx.lifecycle.LiveData

/**
 * LiveData that starts with a value and is never read as null.
 */
open class NonNullLiveData<T>(value: T) : LiveData<T>(value) {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
