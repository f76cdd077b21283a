/*
 * On click, passes the product's sale page id and title plus the holder's adapter position, read
 * at click time, to the optional callback.
 */
package app.salepage.list3

import android.view.View

import app.productcard.ProductCardEntity

class ProductClickListener(
    private val holder: ItemViewHolder,
    private val onItemClick: ((Int, String, Int) -> Unit)?,
    private val product: ProductCardEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        onItemClick?.invoke(product.salePageId, product.title, holder.adapterPosition)
    }
}
