/*
 * Styles a coupon card as no longer available: tag, title and member level text take the
 * cms_color_black_40 colour, the star icon uses its _40 drawable, and the tag gets the invalid
 * background.
 */
package app.coupon.ui.list

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.coupon.ColorRes
import app.coupon.DrawableRes
import app.coupon.StringRes

class InvalidCouponView(context: Context) : CouponCardView(context, null, 0) {
    override fun applyStyle() {
        tagText.setBackgroundResource(DrawableRes.bg_coupon_offline_tag_invalid)
        tagText.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
        couponTitle.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
        memberLevel.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
        memberLevel.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
        val drawable =
            resources.getDrawable(DrawableRes.ic_star_shape_black_40, null)
        memberLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The point value is ignored; the button shows the all-redeemed text on the invalid
     * background, and no click listener is set here.
     */
    override fun setPoint(exchangePoint: Double) {
        exchangeButton.visibility = View.VISIBLE
        exchangeButton.setBackgroundResource(DrawableRes.coupon_invalid_btn_bg)
        exchangeButton.text = context.getString(StringRes.all_coupon_redeemed)
    }
}
