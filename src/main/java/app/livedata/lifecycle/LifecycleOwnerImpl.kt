package app.livedata.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A standalone LifecycleOwner whose state is driven by callers through lifecycleRegistry.
 */
class LifecycleOwnerImpl : LifecycleOwner {

    /**
     * Lazy so the registry is built only when first used, after this owner is fully constructed.
     */
    val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
