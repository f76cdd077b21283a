/*
 * Switches the fragment between its empty view and its list: true shows the empty view and hides
 * the RecyclerView, and false does the reverse.
 */
package app.tagcategory

import android.view.View
import androidx.lifecycle.Observer

class EmptyStateObserver(
    private val fragment: TagCategoryFragment
) : Observer<Boolean> {

    override fun onChanged(isEmpty: Boolean) {
        fragment.run {
            if (isEmpty) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
