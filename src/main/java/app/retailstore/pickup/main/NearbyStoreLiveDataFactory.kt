/*
 * Creates an untyped consumable live data that the view model uses as its loading signal.
 */
package app.retailstore.pickup.main

import app.livedata.ConsumableLiveData

object NearbyStoreLiveDataFactory : () -> ConsumableLiveData<Any> {
    override fun invoke() = ConsumableLiveData<Any>()
}
