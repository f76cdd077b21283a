/*
 * Each observer is wrapped so it forwards a value only while pending is true. setValue raises that
 * flag before notifying, and the first wrapped observer to run clears it, so later observers skip
 * the same value.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each value set through setValue only once; the first observer notified consumes it.
 */
class ConsumableLiveData<T> : MutableLiveData<T> {
    /**
     * Starts false, so a value passed to the constructor is never forwarded.
     */
    private var pending: Boolean = false

    constructor() : super()
    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner, object : Observer<T> {

                override fun onChanged(o: T) {
                    if (pending) {
                        observer.onChanged(o)
                        pending = false
                    }
                }
            }
        )
    }

    override fun setValue(value: T) {
        pending = true
        super.setValue(value)
    }
}
