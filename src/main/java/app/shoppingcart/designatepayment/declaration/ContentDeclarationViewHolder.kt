/*
 * Shows a text declaration entry: a title, its content and an optional divider.
 */
package app.shoppingcart.designatepayment.declaration

import android.view.View
import android.widget.TextView
import app.cart.filter.ViewIds
import shoppingcart.declaration.offlinepay.DeclarationItem

class ContentDeclarationViewHolder(view: View) : BaseDeclarationViewHolder(view) {
    private val dividerView by lazy { itemView.findViewById<View>(ViewIds.divider) }
    private val titleView: TextView by lazy { itemView.findViewById<TextView>(ViewIds.custom_offline_pay_declaration_title) }
    private val contentView: TextView by lazy { itemView.findViewById<TextView>(ViewIds.custom_offline_pay_declaration_content) }

    override fun bindWrapper(wrapper: DeclarationItem) {
        // Items of any other kind return early and leave the views as they were last bound.
        if (wrapper !is DeclarationItem.TextItem) {
            return
        }
        titleView.text = wrapper.title
        contentView.text = wrapper.content
        // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the same
        // with or without it.
        dividerView.visibility = if (wrapper.showDivider) View.VISIBLE else View.INVISIBLE
    }
}
