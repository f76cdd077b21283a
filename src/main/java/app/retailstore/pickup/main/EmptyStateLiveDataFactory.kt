/*
 * Supplies a new consumable live data of empty-view events, used through lazy delegates.
 */
package app.retailstore.pickup.main

import app.livedata.ConsumableLiveData

object EmptyStateLiveDataFactory : () -> ConsumableLiveData<ShowEmptyView> {
    override fun invoke() = ConsumableLiveData<ShowEmptyView>()
}
