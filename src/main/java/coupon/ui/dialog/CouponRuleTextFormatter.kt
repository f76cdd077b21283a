/*
 * Turns a CouponData into a rule sentence and a discount description, picking one string resource
 * per coupon. Rule text is chosen in priority order: a price threshold, else a piece threshold,
 * else a plain scope message. Each of these has an assigned or unassigned variant, chosen by
 * isApplicableForSomeProducts.
 */
package coupon.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.coupon.StringRes2
import app.coupon.model.CouponData
import app.price.PriceFormatHelper
import cytero.CyteRoUtils
import java.math.BigDecimal

/**
 * 格式化 CouponData 造成的狀態主文
 */
@SuppressLint("StringFormatInvalid")
internal class CouponRuleTextFormatter(internal val context: Context) {

    fun getRuleText(coupon: CouponData?): String {
        return when {
            // A price threshold wins over a piece threshold, so a coupon with hasMinPrice and a
            // pieceThreshold of 3 shows only the price rule; a null minPrice is formatted as zero.
            coupon != null && coupon.hasMinPrice -> {
                val priceThreshold = PriceFormatHelper.parse(
                    coupon.minPrice ?: BigDecimal.ZERO
                ).also { it.withoutSymbol = true }.toString()

                if (coupon.isApplicableForSomeProducts) {
                    context.getString(StringRes2.coupon_rule_price_threshold_assigned, priceThreshold)
                } else {
                    context.getString(StringRes2.coupon_rule_price_threshold_unassigned, priceThreshold)
                }
            }
            (coupon?.pieceThreshold ?: 0) > 0 -> {
                val pieceThreshold = coupon?.pieceThreshold?.toString() ?: ""

                if (coupon != null && coupon.isApplicableForSomeProducts) {
                    context.getString(StringRes2.coupon_rule_piece_threshold_assigned, pieceThreshold)
                } else {
                    context.getString(StringRes2.coupon_rule_piece_threshold_unassigned, pieceThreshold)
                }
            }
            else -> if (coupon != null && coupon.isApplicableForSomeProducts) {
                context.getString(StringRes2.coupon_rule_assigned)
            } else {
                context.getString(StringRes2.coupon_rule_unassigned)
            }
        }
    }

    fun getDiscountText(coupon: CouponData): String {
        // The discount description comes entirely from CyteRoUtils.
        return CyteRoUtils.getDiscountDescription(context, coupon)
    }

}
