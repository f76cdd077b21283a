package app.retailstore.pickup.main

import app.livedata.ConsumableLiveData

/**
 * Used as a lazy initializer, so pickup list live data is created on first access.
 */
object PickupListLiveDataFactory : () -> ConsumableLiveData<Any> {
    override fun invoke() = ConsumableLiveData<Any>()
}
