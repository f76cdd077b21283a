package app.livedata.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A standalone LifecycleOwner whose state is driven by callers through lifecycleRegistry.
 */
class LifecycleOwnerImpl : LifecycleOwner {

    private var registry: LifecycleRegistry? = null

    /**
     * Built when first used, after this owner is fully constructed, and again after [renew].
     */
    val lifecycleRegistry: LifecycleRegistry
        get() = registry ?: LifecycleRegistry(this).also { registry = it }

    /** A destroyed lifecycle can't start again: the next use builds a fresh registry. */
    fun renew() {
        registry = null
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
