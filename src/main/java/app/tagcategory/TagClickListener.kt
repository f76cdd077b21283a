/*
 * On click, passes the item's salePageId, its title and the holder's current adapter position to
 * the holder's listener. Nothing happens when no listener is set.
 */
package app.tagcategory

import android.view.View
import app.productcard.ProductCardEntity

class TagClickListener(
    private val viewHolder: TagViewHolder,
    private val tag: ProductCardEntity,
) : View.OnClickListener {

    override fun onClick(v: View): Unit {
        viewHolder.listener?.onItemClick(
            tag.salePageId,
            tag.title,
            viewHolder.adapterPosition
        )
    }
}
