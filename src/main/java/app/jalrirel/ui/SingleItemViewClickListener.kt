/*
 * Passes a click on a SingleItemView to the item list's click listener with that view's data, and
 * does nothing when no listener is set.
 */
package app.jalrirel.ui

import android.view.View
import com.torlanix.jalrirel.ui.SingleItemView
import com.torlanix.jalrirel.ui.IxroRixSingleItemList

internal class SingleItemViewClickListener(private val itemList: IxroRixSingleItemList) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        itemList.itemClickListener?.let { listener ->
            val data = (view as SingleItemView).data
            listener.onSingleItemClick(data)
        }
    }
}
