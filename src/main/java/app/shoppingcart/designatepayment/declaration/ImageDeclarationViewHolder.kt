/*
 * Shows an image declaration entry: a title, an image that ImageLoader loads from the item's URL,
 * and an optional divider.
 */
package app.shoppingcart.designatepayment.declaration

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.helper.ImageLoader
import app.cart.filter.ViewIds
import shoppingcart.declaration.offlinepay.DeclarationItem

class ImageDeclarationViewHolder(view: View) : BaseDeclarationViewHolder(view) {
    private val dividerView by lazy { itemView.findViewById<View>(ViewIds.divider) }
    private val titleView: TextView by lazy { itemView.findViewById<TextView>(ViewIds.custom_offline_pay_declaration_title) }
    private val imageView: ImageView by lazy { itemView.findViewById<ImageView>(ViewIds.custom_offline_pay_declaration_image) }

    override fun bindWrapper(wrapper: DeclarationItem) {
        // Items that are not images return early and leave the earlier title, image and divider as
        // they were.
        if (wrapper !is DeclarationItem.ImageItem) {
            return
        }
        titleView.text = wrapper.title
        ImageLoader.getInstance(itemView.context).displayImage(wrapper.imageUrl, imageView)
        // A hidden divider still takes up its space because it is INVISIBLE, not GONE.
        dividerView.visibility = if (wrapper.showDivider) View.VISIBLE else View.INVISIBLE
    }
}
