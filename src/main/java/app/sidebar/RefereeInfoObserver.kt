package app.sidebar

import app.rx.SafeSubscriber
import com.torlanix.data.model.referee.IsHasRefereeInfo

/**
 * Casts every emission to IsHasRefereeInfo; a null emission throws on the cast.
 */
class RefereeInfoObserver(private val viewCallback: PagingState.RefereeInfoCallback) : SafeSubscriber() {
    override fun onNext(t: Any?) {
        viewCallback.onRefereeInfo(t as IsHasRefereeInfo)
    }
}
