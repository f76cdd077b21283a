/*
 * Holds the name, address and pickup time views of one pickup store row. They are looked up once
 * when the holder is created, so binding does not search the view tree again.
 */
package app.px.selectstore.address

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.ResourceIds

internal class PickupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById(ResourceIds.retail_store_pickup_item_name)
    val addressView: TextView = itemView.findViewById(ResourceIds.retail_store_pickup_item_address)
    val pickupTimeView: TextView = itemView.findViewById(ResourceIds.retail_store_pickup_item_pickup_time)
}
