/*
 * Holds an item view and the action listener chosen in IxroRixAdapter.onCreateViewHolder, and the
 * board item view is looked up once and must exist.
 */
package app.ixrorix.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ResourceIds
import com.torlanix.ixrorix.IxroRixItemView

class ItemViewHolder(
    itemView: View,
    val listener: IxroRixAdapter.ActionListener):
    RecyclerView.ViewHolder(itemView) {
    val boardItemView: IxroRixItemView =
	            itemView.findViewById(ResourceIds.staff_board_item_view)!!
}
