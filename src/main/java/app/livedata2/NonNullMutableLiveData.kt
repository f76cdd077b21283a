package app.livedata2

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts with a value and whose value is never read as null.
 */
open class NonNullMutableLiveData<T>(value: T) : MutableLiveData<T>(value) {

    override fun getValue(): T = super.getValue()!!
}
