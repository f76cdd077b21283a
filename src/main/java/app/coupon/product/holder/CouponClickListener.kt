/*
 * Passes its CouponData to the holder listener's onCouponClick; nothing happens when the listener
 * is null.
 */
package app.coupon.product.holder

import android.view.View
import app.coupon.model.CouponData

internal class CouponClickListener(
    private val holder: CouponViewHolder,
    private val data: CouponData) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.onCouponClick(data)
    }
}
