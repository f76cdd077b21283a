/*
 * Looks up the name, address and pickup-time text views of one store row once, so the adapter can
 * set them on each bind without searching the layout again.
 */
package app.retailstore.pickup.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shop.R

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById(R.id.retail_store_pickup_item_name)
    val addressView: TextView = itemView.findViewById(R.id.retail_store_pickup_item_address)
    val pickupTimeView: TextView = itemView.findViewById(R.id.retail_store_pickup_item_pickup_time)
}
