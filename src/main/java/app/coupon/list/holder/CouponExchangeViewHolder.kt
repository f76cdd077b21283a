/*
 * Builds a coupon list row: on construction it inserts the presenter's collect layout into the
 * row's container and sets the currency disclaimer's visibility.
 */
package app.coupon.list.holder

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.coupon.ViewIds
import app.coupon.list.CouponListPresenter
import app.ui.helper.LocaleUtils

class CouponExchangeViewHolder(
        private val couponView: View,
        private val presenter: CouponListPresenter) : BaseItemHolder(couponView) {

    private var disclaimerLayout: ConstraintLayout

    init {
        val container: LinearLayout = itemView.findViewById(ViewIds.container)
        container.addView(presenter.collectLayout)

        disclaimerLayout = itemView.findViewById(ViewIds.coupon_list_currency_disclaimer)
        // GONE rather than INVISIBLE lets the disclaimer take no space when LocaleUtils reports
        // the base currency.
        if (!LocaleUtils.isBaseCurrency(itemView.context)) {
            disclaimerLayout.visibility = View.VISIBLE
        } else {
            disclaimerLayout.visibility = View.GONE
        }
    }
}
