/*
 * Holds a placeholder row with no content to bind. The view is raised to an elevation of 1 once,
 * at creation, and bind only casts the element to PlaceholderItem.
 */
package app.product.pager.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import app.ui.viewholder.BaseViewHolder
import app.productlist.item.PlaceholderItem

internal class PlaceholderViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    init {
        ViewCompat.setElevation(itemView, 1f)
    }

    @Suppress("UNUSED_PARAMETER")
    override fun bind(element: Any, position: Int) {
        element as PlaceholderItem
    }
}
