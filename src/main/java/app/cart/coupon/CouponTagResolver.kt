/*
 * Turns an offline flag into the localized coupon tag label, reading the offline or online string
 * resource on every call.
 */
package app.cart.coupon

import android.content.Context
import app.cart.StringRes

class CouponTagResolver(val context: Context) {

    fun getTagText(isOffLine: Boolean): String {
        return if (isOffLine) {
            context.getString(StringRes.shoppingcart_coupon_selector_tag_offline)
        } else {
            context.getString(StringRes.shoppingcart_coupon_selector_tag_online)
        }
    }
}
