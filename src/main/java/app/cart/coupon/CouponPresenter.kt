/*
 * Holds the context and a tag resolver built from it.
 */
package app.cart.coupon

import android.content.Context

class CouponPresenter(val context: Context) {

    val tagResolver = CouponTagResolver(context)
}
