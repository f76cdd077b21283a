/*
 * Creates a new consumable live data for map navigation events, used lazily.
 */
package app.retailstore.pickup.main

import app.livedata.ConsumableLiveData

object MapStateLiveDataFactory : () -> ConsumableLiveData<GoToRetailStoreMapEvent> {
    override fun invoke() = ConsumableLiveData<GoToRetailStoreMapEvent>()
}
