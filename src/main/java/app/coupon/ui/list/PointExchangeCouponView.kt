/*
 * Styles a coupon card bought with points, showing the required points on the button over the
 * invalid-button background, with no click listener set here.
 */
package app.coupon.ui.list

import android.content.Context
import android.view.View
import app.coupon.DrawableRes
import app.coupon.StringRes

class PointExchangeCouponView(context: Context) : CouponCardView(context, null, 0) {

    override fun applyStyle() {
        val drawable = resources.getDrawable(DrawableRes.ic_star_shape_black, null)
        memberLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun setPoint(exchangePoint: Double) {
        exchangeButton.visibility = View.VISIBLE
        exchangeButton.setBackgroundResource(DrawableRes.coupon_invalid_btn_bg)
        // toInt drops the fraction, so 150.9 points shows as 150.
        exchangeButton.text = context.getString(StringRes.coupon_point_exchange_list_point_exchange, exchangePoint.toInt().toString())
    }
}
