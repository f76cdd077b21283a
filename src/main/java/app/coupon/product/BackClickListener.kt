/*
 * Sends every click to the product activity's onBackPressed.
 */
package app.coupon.product

import android.view.View
import com.torlanix.module.coupon.ui.product.CouponProductActivity

internal class BackClickListener(
    private val activity: CouponProductActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
