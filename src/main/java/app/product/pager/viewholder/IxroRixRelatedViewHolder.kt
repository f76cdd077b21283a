/*
 * Shows related works in the product pager by passing an IxroRixRelatedItem's works list and click
 * listener to the view found under product_staff_board_related_works in the item layout.
 */
package app.product.pager.viewholder

import android.view.View
import app.core.R
import app.ui.viewholder.BaseViewHolder
import app.productlist.item.IxroRixRelatedItem
import com.torlanix.jalrirel.ui.IxroRixRelatedWorksView

internal class IxroRixRelatedViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    private val relatedWorksView: IxroRixRelatedWorksView = itemView.findViewById(R.id.product_staff_board_related_works)

    /**
     * The cast throws if the element is not a IxroRixRelatedItem.
     */
    override fun bind(element: Any, position: Int) {
        val item = element as IxroRixRelatedItem

        relatedWorksView.bindRelatedWorks(item.relatedWorks, item.itemClickListener)
    }
}
