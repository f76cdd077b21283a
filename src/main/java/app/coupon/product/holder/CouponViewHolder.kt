/*
 * Holds a coupon card's CardView background and its button TextView for the code that binds the
 * row. Each view is looked up on first access through a lazy delegate and exposed through a
 * read-only getter. The cast throws if the id is missing or resolves to another type.
 * CouponClickListener reads listener.
 */
package app.coupon.product.holder

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.coupon.R
import app.coupon.model.CouponData
import app.coupon.product.CouponProductAdapter

/**
 * sourceName is the screen the coupon page was opened from; the adapter reads it.
 */
internal class CouponViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.Listener?,
    val sourceName: String
) : BaseViewHolder<CouponData>(itemView) {
    private val backgroundView: CardView by lazy { itemView.findViewById<View>(R.id.coupon_product_coupon_view_bg) as CardView }
    private val buttonView: TextView by lazy { itemView.findViewById<View>(R.id.coupon_product_coupon_view_btn) as TextView }

    val button: TextView
        get() = buttonView

    val background: CardView
        get() = backgroundView
}
