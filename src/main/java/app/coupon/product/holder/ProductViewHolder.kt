/*
 * Holds a product-area row's empty-state image, title, subtitle and button for the code that binds
 * the row. Each view is looked up lazily on first access, and the cast throws if the id is missing
 * or resolves to another type. Subtitle and button stay private behind read-only getters.
 * ActionClickListener reads listener and forwards taps as onSeeStoreClick.
 */
package app.coupon.product.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.coupon.R
import app.coupon.model.CouponData
import app.coupon.product.CouponProductAdapter

internal class ProductViewHolder(itemView: View, val listener: CouponProductAdapter.Listener?) :
    BaseViewHolder<CouponData>(itemView) {
    val emptyImageView: ImageView by lazy { itemView.findViewById<View>(R.id.coupon_product_empty_empty) as ImageView }
    val titleView: TextView by lazy { itemView.findViewById<View>(R.id.coupon_product_txv_title) as TextView }
    private val subtitleView: TextView by lazy { itemView.findViewById<View>(R.id.coupon_product_txv_subtitle) as TextView }
    private val buttonView: TextView by lazy { itemView.findViewById<View>(R.id.coupon_product_btn) as TextView }

    val button: TextView
        get() = buttonView

    val subtitle: TextView
        get() = subtitleView
}
