/*
 * Creates a new consumable live data for pickup-list visibility events, used lazily.
 */
package app.retailstore.pickup.main

import app.livedata.ConsumableLiveData

object PickupListLiveDataFactory : () -> ConsumableLiveData<ShowPickupList> {
    override fun invoke() = ConsumableLiveData<ShowPickupList>()
}
