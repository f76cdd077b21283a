package app.sidebar

import app.rx.SafeSubscriber
import com.torlanix.data.model.referee.LocationRefereeSetting

/**
 * Casts every emission to LocationRefereeSetting; any other type throws ClassCastException.
 */
class LocationRefereeSettingObserver(private val callback: PagingState.LocationRefereeCallback) : SafeSubscriber() {
    override fun onNext(t: Any) {
        callback.onLocationReferee(t as LocationRefereeSetting)
    }
}
