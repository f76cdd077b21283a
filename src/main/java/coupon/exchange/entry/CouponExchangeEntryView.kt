/*
 * Inflates a vertical entry row that sends the user to the coupon point exchange list, going
 * through login first when signed out. The redeem text and the arrow share one click path. show
 * and hide toggle only the inner layout, so this outer view stays attached.
 */
package coupon.exchange.entry

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.coupon.LayoutRes
import app.coupon.ViewIds
import app.navigation2.Navigator
import app.resources.string.StringIds
import app.util.StringUtils

class CouponExchangeEntryView(
        context: Context
) : LinearLayout(context, null, 0), ExchangeEntryView {

    override fun setPresenter(presenter: ExchangeEntryItem) {
    }

    private val layout: LinearLayout by StringUtils.bindView(this, ViewIds.coupon_exchange_entry_layout)

    private val gotoRedeemView: TextView by StringUtils.bindView(this, ViewIds.coupon_exchange_entry_goto_redeem)

    private val arrowView: TextView by StringUtils.bindView(this, ViewIds.exchange_entry_arrow)

    init {
        orientation = VERTICAL
        // Inflation must come before the click listeners below, because the bound views are looked
        // up inside the inflated layout.
        View.inflate(context, LayoutRes.coupon_exchange_entry, this)

        gotoRedeemView.setOnClickListener {
            goToCouponExchange(context)
        }

        arrowView.setOnClickListener {
            goToCouponExchange(context)
        }
    }

    override fun show() {
        layout.visibility = View.VISIBLE
    }

    override fun hide() {
        layout.visibility = View.GONE
    }

    companion object {
        fun goToCouponExchange(context: Context) {
            if (StringUtils.isLoggedIn()) {
                Navigator.openCouponPointExchangeList(context)
            } else {
                // Signed-out users get the login route carrying the exchange-list scheme string
                // and an empty bundle, attached to this context.
                Navigator.loginSchemeRoute(
                        null,
                        Navigator.resources.getString(StringIds.scheme_coupon_point_exchange_list),
                        Bundle()
                ).onAttach(context)
            }
        }
    }
}
