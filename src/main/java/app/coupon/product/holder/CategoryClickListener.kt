/*
 * Passes its stored CategoryWrapper to the holder listener's onCategoryClick, skipping the call
 * when the listener is null.
 */
package app.coupon.product.holder

import android.view.View
import app.category.tree.item.CategoryWrapper

internal class CategoryClickListener(
    private val holder: CategoryViewHolder,
    private val wrapper: CategoryWrapper
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.onCategoryClick(wrapper)
    }
}
