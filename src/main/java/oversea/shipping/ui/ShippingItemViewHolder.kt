/*
 * Row holder for the shipping list that caches its radio button and divider, so binding does not
 * repeat the findViewById lookups.
 */
package oversea.shipping.ui

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.cart.filter.ViewIds

class ShippingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val radioButton: RadioButton =
        itemView.findViewById(ViewIds.overseaShippingItem)
    val divider: View =
        itemView.findViewById(ViewIds.overseaShippingItemDivider)
}
