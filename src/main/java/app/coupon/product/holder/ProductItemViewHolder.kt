/*
 * Product row holder whose whole item view is clickable. A tap sends item and adapterPosition to
 * the listener.
 */
package app.coupon.product.holder

import android.view.View
import app.coupon.product.CouponProductAdapter
import app.salepage.list2.SalePage2

class ProductItemViewHolder(
    itemView: View,
    private val listener: CouponProductAdapter.Listener?,
    val viewTypeForFA: String) : BaseViewHolder<SalePage2>(itemView) {
    /**
     * This is filled in by the code that binds the row; while it is null, and when there is no
     * listener, taps do nothing.
     */
    var item: SalePage2? = null

    init {
        itemView.setOnClickListener {
            if (listener != null && item != null) {
                listener.onProductClick(item!!, adapterPosition)
            }
        }
    }
}
