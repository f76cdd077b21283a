/*
 * Shows a coupon that can no longer be taken. applyStyle greys the tag, title and member level and
 * swaps in a grey star icon. setPoint turns the exchange button into a disabled status label.
 */
package app.coupon.ui.list

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.coupon.ColorRes
import app.coupon.DrawableRes
import app.coupon.StringRes
import app.coupon.model.CouponData

class ExpiredCouponCardView(context: Context) : CouponCardView(context, null, 0) {

	override fun applyStyle() {
		tagText.setBackgroundResource(DrawableRes.bg_coupon_offline_tag_invalid)
		tagText.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
		couponTitle.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
		memberLevel.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
		memberLevel.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))

		val icon = resources.getDrawable(DrawableRes.ic_star_shape_black_40, null)
		memberLevel.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

	}

	override fun setPoint(point: Double) {
		// Ignores the point value. bind has already stored coupon, so its status can be read here.
		exchangeButton.visibility = View.VISIBLE
		exchangeButton.setBackgroundResource(DrawableRes.coupon_invalid_btn_bg)
		exchangeButton.isEnabled = false

		// NO_MORE_COUPONS shows the out-of-stock label, and every other status shows the invalid
		// label.
		exchangeButton.text = if (coupon.status == CouponData.CouponStatus.NO_MORE_COUPONS) {
			context.getString(StringRes.coupon_list_item_status_out_of_stock)
		} else {
			context.getString(StringRes.coupon_list_item_status_invalidate)
		}
	}
}
