/*
 * Renders DeclarationItem rows in a RecyclerView. Each item's viewType selects the layout and
 * holder to create, and binding passes the item to the holder's bindWrapper. ListObserver fills
 * the items list from outside.
 */
package shoppingcart.declaration.offlinepay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.filter.LayoutIds
import app.shoppingcart.designatepayment.declaration.BaseDeclarationViewHolder
import app.shoppingcart.designatepayment.declaration.ContentDeclarationViewHolder
import app.shoppingcart.designatepayment.declaration.ImageDeclarationViewHolder
import app.shoppingcart.designatepayment.declaration.NoteDeclarationViewHolder

class PaymentInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal val items = mutableListOf<DeclarationItem>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is cast to BaseDeclarationViewHolder, so each holder created below must be
        // one, or binding throws ClassCastException.
        val holder = holder as BaseDeclarationViewHolder
        holder.bindWrapper(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 0 is the EmptyItem at the head of each list. It gets the hint layout and a
            // NoteDeclarationViewHolder. Note entries use type 1 instead, because they become
            // TextItem rows.
            0 -> {
                val view = layoutInflater.inflate(LayoutIds.custom_offline_pay_declaration_hint_item, parent, false)
                NoteDeclarationViewHolder(view)
            }
            1 -> {
                val view = layoutInflater.inflate(LayoutIds.custom_offline_pay_declaration_info_item, parent, false)
                ContentDeclarationViewHolder(view)
            }
            2 -> {
                val view = layoutInflater.inflate(LayoutIds.custom_offline_pay_declaration_image_item, parent, false)
                ImageDeclarationViewHolder(view)
            }
            else -> BaseDeclarationViewHolder(View(parent.context)) /* never execute here*/
        }
    }
}
