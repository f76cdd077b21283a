/*
 * Shows a coupon that can be exchanged for points. setPoint turns the button into a themed,
 * enabled label showing the point cost, and forwards clicks with the bound coupon to the exchange
 * listener. applyStyle adds a black star icon to the member level.
 */
package app.coupon.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.coupon.DrawableRes
import app.coupon.StringRes
import app.theme.ThemeColorManager

class ExchangeCouponCardView(context: Context) : CouponCardView(context, null, 0) {

	private var exchangeListener: CouponExchangeListener? = null

	override fun applyStyle() {
		val icon = resources.getDrawable(DrawableRes.ic_star_shape_black, null)
		memberLevel.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
	}

	@SuppressLint("StringFormatInvalid")
	override fun setPoint(point: Double) {
		exchangeButton.visibility = View.VISIBLE
		// The point value is truncated, so 150.9 shows as "150".
		exchangeButton.text = context.getString(
			StringRes.coupon_point_exchange_list_point_exchange,
			point.toInt().toString()
		)

		ThemeColorManager.getInstance().applyPrimaryButton(exchangeButton)

		exchangeButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				// The listener is read at click time, so it can be set after bind. While it is
				// null, a click does nothing.
				exchangeListener?.onExchange(coupon)
			}
		})
	}

	fun setOnClickExchangeListener(listener: CouponExchangeListener) {
		exchangeListener = listener
	}
}
