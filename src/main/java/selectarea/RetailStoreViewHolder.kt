/*
 * Looks up the name and address TextViews once per holder, so binding does not repeat findViewById
 * for every row.
 */
package selectarea

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ResourceIds

class RetailStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val nameText: TextView = itemView.findViewById(ResourceIds.select_area_retail_store_item_name)
    val addressText: TextView =
        itemView.findViewById(ResourceIds.select_area_retail_store_item_address)
}
