/*
 * Forwards location referee settings from an Rx stream to a PagingState callback; only onNext is
 * overridden, so other signals are left to SafeSubscriber.
 */
package app.sidebar

import app.rx.SafeSubscriber
import com.torlanix.data.model.referee.LocationRefereeSetting

/**
 * Hands each LocationRefereeSetting to the callback.
 */
class LocationRefereeSettingObserver(private val callback: PagingState.LocationRefereeCallback) : SafeSubscriber<LocationRefereeSetting>() {
    override fun onNext(t: LocationRefereeSetting) {
        callback.onLocationReferee(t)
    }
}
