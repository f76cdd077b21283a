/*
 * Lazy initializer for deleteEvent; each call returns a fresh ConsumableLiveData.
 */
package app.px.selectstore.address

import app.livedata.ConsumableLiveData

object ErrorEventProvider: Function0<ConsumableLiveData<Any?>> {
    override fun invoke() = ConsumableLiveData<Any?>()
}
