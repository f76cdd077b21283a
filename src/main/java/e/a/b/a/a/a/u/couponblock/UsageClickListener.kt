/*
 * Forwards a tap on the coupon row to the holder's cart listener as a refresh.
 */
package e.a.b.a.a.a.u.couponblock

import android.view.View

internal class UsageClickListener(private val holder: CouponBlockViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.listener.onRefresh()
    }
}
