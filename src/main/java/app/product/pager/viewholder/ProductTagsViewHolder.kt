/*
 * Fills the tag view from a ProductTagsItem's tags, then sets its tracking category from the
 * sale-page string resource and its label from the sale count.
 */
package app.product.pager.viewholder

import android.view.View
import app.core.R
import app.ui.viewholder.BaseViewHolder
import app.productlist.item.ProductTagsItem
import com.torlanix.category.ui.AwooTagView

internal class ProductTagsViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    private val tagView: AwooTagView = itemView.findViewById(R.id.product_awoo_tag)

    override fun bind(element: Any, position: Int) {
        val item = element as ProductTagsItem

        tagView.setTagList(item.tags, false)

        val tracking = itemView.context.getString(R.string.fa_sale_page)
        // For example, a saleCount of 42 gives the label "42".
        val trackingLabel: String = item.saleCount.toString()
        tagView.trackingCategory = tracking
        tagView.trackingLabel = trackingLabel
    }
}
