/*
 * Looks up an ImageView in a CouponProductFragment's root view by index: 0 is the use-coupon
 * loading image and 1 is the empty view; other indexes throw NullPointerException.
 */
package app.coupon.product

import android.view.View
import android.widget.ImageView
import com.app.module.coupon.R

class ImageViewProvider(private val index: Int, private val owner: Any) : () -> ImageView {
    override fun invoke(): ImageView {
        return when (index) {
            0 -> (owner as CouponProductFragment).rootView
                ?.findViewById<View>(R.id.coupon_product_btn_use_coupon_action_loading) as ImageView
            1 -> (owner as CouponProductFragment).rootView
                ?.findViewById<View>(R.id.empty_view) as ImageView
            else -> throw NullPointerException()
        }
    }
}
