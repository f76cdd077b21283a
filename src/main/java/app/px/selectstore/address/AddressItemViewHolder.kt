/*
 * Caches the tag, address and note TextViews of an address-book row once per holder, so binding
 * avoids repeated view lookups.
 */
package app.px.selectstore.address

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ResourceIds

class AddressItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! makes construction fail at once if the inflated layout lacks any of these ids.
     */
    val tagText = itemView.findViewById<TextView>(ResourceIds.retail_store_address_book_item_tag)!!
    val addressText = itemView.findViewById<TextView>(ResourceIds.retail_store_address_book_item_address)!!
    val noteText = itemView.findViewById<TextView>(ResourceIds.retail_store_address_book_item_note)!!
}
