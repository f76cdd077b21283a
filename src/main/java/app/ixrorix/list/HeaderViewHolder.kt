/*
 * Holds the count header's TextView, found once on creation, and the item view's context, which
 * IxroRixAdapter uses for strings and colors.
 */
package app.ixrorix.list

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ResourceIds

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headerText: TextView = itemView.findViewById(ResourceIds.tv_board_list_header)!!
    val context: Context = itemView.context
}
