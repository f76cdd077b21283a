/*
 * Looks up one TextView in a CouponProductFragment's root view when invoked: index 0 is the
 * use-coupon action, 1 is go-home and 2 is reload; any other index throws NullPointerException.
 */
package app.coupon.product

import android.view.View
import android.widget.TextView
import com.app.module.coupon.R

class ButtonViewProvider(private val index: Int, private val owner: Any) : () -> TextView {
    override fun invoke(): TextView {
        return when (index) {
            // The owner must be a CouponProductFragment; a null rootView or a missing view makes
            // the non-null cast fail.
            0 -> (owner as CouponProductFragment).rootView
                ?.findViewById<View>(R.id.coupon_product_btn_use_coupon_action) as TextView
            1 -> (owner as CouponProductFragment).rootView
                ?.findViewById<View>(R.id.btn_go_home) as TextView
            2 -> (owner as CouponProductFragment).rootView
                ?.findViewById<View>(R.id.btn_reload) as TextView
            else -> throw NullPointerException()
        }
    }
}
