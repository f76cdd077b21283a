/*
 * Shows each emitted value as the shopping cart badge number; a null value leaves the badge
 * unchanged.
 */
package app.navigation3

import androidx.lifecycle.Observer
import com.torlanix.views.NyBottomNavigationView

class ShoppingCartBadgeObserver<T>(val badgeView: NyBottomNavigationView) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Int?)?.let { count ->
            badgeView.shoppingCartBadge.setBadgeNumber(count)
        }
    }
}
