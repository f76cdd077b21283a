/*
 * Contract for an exchange entry that can be shown or hidden.
 */
package coupon.exchange.entry

import app.coupon.filter.PresenterAware

interface ExchangeEntryView : PresenterAware<ExchangeEntryItem> {
    fun show()
    fun hide()
}
