/*
 * Passes each IsHasRefereeInfo from an Rx stream to a PagingState view callback; other signals are
 * left to SafeSubscriber.
 */
package app.sidebar

import app.rx.SafeSubscriber
import com.torlanix.data.model.referee.IsHasRefereeInfo

/**
 * Hands each IsHasRefereeInfo to the callback.
 */
class RefereeInfoObserver(private val viewCallback: PagingState.RefereeInfoCallback) : SafeSubscriber<IsHasRefereeInfo>() {
    override fun onNext(t: IsHasRefereeInfo) {
        viewCallback.onRefereeInfo(t)
    }
}
