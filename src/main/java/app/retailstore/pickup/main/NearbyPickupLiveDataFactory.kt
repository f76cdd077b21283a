/*
 * Creates a new consumable live data for nearby-pickup expansion events, used lazily.
 */
package app.retailstore.pickup.main

import app.livedata.ConsumableLiveData

object NearbyPickupLiveDataFactory : () -> ConsumableLiveData<ShowNearbyPickupStore> {
    override fun invoke() = ConsumableLiveData<ShowNearbyPickupStore>()
}
