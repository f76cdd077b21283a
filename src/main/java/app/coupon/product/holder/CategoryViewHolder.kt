/*
 * Holds a category row's content and count text views for whatever code binds the row. Each view
 * is found lazily on first access, and the cast to TextView throws if the id resolves to another
 * type or to nothing. CategoryClickListener reads listener.
 */
package app.coupon.product.holder

import android.view.View
import android.widget.TextView
import app.category.tree.item.CategoryWrapper
import app.coupon.R
import app.coupon.product.CouponProductAdapter

internal class CategoryViewHolder(itemView: View, val listener: CouponProductAdapter.Listener?) :
    BaseViewHolder<CategoryWrapper>(itemView) {
    private val contentView: TextView by lazy { itemView.findViewById<View>(R.id.coupon_product_category_content) as TextView }
    val countView: TextView by lazy { itemView.findViewById<View>(R.id.coupon_product_category_count) as TextView }

    val content: TextView
        get() = contentView
}
