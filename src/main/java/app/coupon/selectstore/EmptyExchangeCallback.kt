/*
 * A normal-coupon behavior for the exchange result dialog whose two navigation actions do nothing.
 */
package app.coupon.selectstore

import coupon.ui.dialog.ExchangeResultDialog

internal class EmptyExchangeCallback : ExchangeResultDialog.NormalCouponBehavior {
    override fun goToList() {
    }

    override fun goToMyList() {
    }
}
