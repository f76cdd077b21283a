/*
 * Sets the trace badge number from each emitted value; a null value leaves the badge as it was.
 */
package app.navigation3

import androidx.lifecycle.Observer
import com.torlanix.views.NyBottomNavigationView

class TraceBadgeObserver<T>(val badgeView: NyBottomNavigationView) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Int?)?.let { salesPagesTraceCount ->
            badgeView.traceBadge.setBadgeNumber(salesPagesTraceCount)
        }
    }
}
