/*
 * Shows an applied promo code and its rule in one formatted string, with a cancel icon that calls
 * onPromoCodeCancel.
 */
package coupon.selector.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.util.StringUtils
import coupon.StringRes2
import app.cart.filter.ViewIds
import coupon.selector.CouponSelectorAdapter
import app.cart.coupon.CouponListItem

internal class PromoCodeHolder(
    itemView: View,
    private val listener: CouponSelectorAdapter.Listener
) : BaseCouponHolder(itemView) {

    private val context = itemView.context

    val promoCodeText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_promo_code_text)
    val cancelIcon: View by StringUtils.bindView(itemView, ViewIds.coupon_selector_promo_code_cancel_icon)

    /**
     * Lint's format check is suppressed for the string resource below, which is given two
     * arguments: the code, then the rule.
     */
    @SuppressLint("StringFormatInvalid")
    override fun bind(wrapper: CouponListItem) {
        if (wrapper !is CouponListItem.PromoCode) return

        promoCodeText.text = context.getString(
            StringRes2.shoppingcart_coupon_selector_referral_code_content,
            wrapper.code,
            wrapper.rule
        )

        // Cancel carries no id or code; the listener is only told that cancel was tapped.
        cancelIcon.setOnClickListener { listener.onPromoCodeCancel() }
    }
}
