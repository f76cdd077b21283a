/*
 * Fills the coupon detail view for a shipping coupon when clicked. It adds the take and use
 * periods with takePeriodFlag cleared, the member tier, a limitation row, the shipping method, the
 * use range, the name, the description and the rules. It then hides the buttons and shows only the
 * clicked child. The limitation row adds an upper-bound line only for percentage free shipping
 * that has a positive cap.
 */
package app.coupon.detail2

import android.view.View
import app.coupon.StringRes2
import app.price.PriceFormatHelper
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import coupon.ui.dialog.CouponRuleTextFormatter
import java.math.BigDecimal

internal class ShippingCouponClickListener(private val view: CouponDetailView2) : ViewClickHandler {

    override fun onViewClick(clickedView: View) {
        view.takePeriodFlag = false
        view.addTakePeriod()
        view.addUsePeriod()
        view.addMemberTier()

        // Limit
        val couponRuleTextFormatter = CouponRuleTextFormatter(view.context)
        val title = view.context.getString(StringRes2.detail_item_title_limitation)
        val description = couponRuleTextFormatter.getRuleText(view.coupon)
        val coupon = view.coupon
        // A null coupon or a null cap becomes zero, which fails the positive check below, so no
        // bound line is added.
        val maxDiscountLimit = coupon?.cyteRoMaxDiscountLimit ?: BigDecimal.ZERO
        val shippingCouponDiscountType = ShippingCouponDiscountType.from(coupon?.discountType)
        // compareTo ignores BigDecimal scale, so a cap of 0.00 counts as zero. For example,
        // FreeShippingByPercent with a cap of 50 gives the upper-bound text with 50 formatted
        // without a currency symbol, while any other type gives "".
        val priceLimitString = if (shippingCouponDiscountType == ShippingCouponDiscountType.FreeShippingByPercent &&
            maxDiscountLimit.compareTo(
                BigDecimal.ZERO
            ) > 0
        ) {
            val priceHelper = PriceFormatHelper.create(maxDiscountLimit)
            priceHelper.withoutSymbol = true
            couponRuleTextFormatter.context.getString(
                StringRes2.coupon_shipping_coupon_upper_bound_limit,
                priceHelper.toString()
            )
        } else {
            ""
        }
        // The bound goes on its own line only when present, so the rule text never ends with a
        // stray newline.
        view.addDetailItem(
            title,
            description + if (priceLimitString.isNotEmpty()) {
                "\n$priceLimitString"
            } else {
                ""
            }
        )

        view.addDetailItem(
            view.context.getString(StringRes2.coupon_detail_page_shipping_method),
            coupon.shippingMethodName
        )

        // A shipping coupon always marks the view as not a direct gift.
        view.setDirectGift(false)

        view.addDetailItem(
            view.context.getString(StringRes2.detail_item_title_use_range),
            view.context.getString(StringRes2.coupon_detail_item_content_shipping_coupon_use_range)
        )
        view.addName()
        view.addDescription()
        view.addUseRule()
        view.hideButtons()
        view.showOnlyChild(clickedView)
    }
}
