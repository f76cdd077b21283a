/*
 * Switches between an empty-state view and a RecyclerView: an empty list shows only the empty
 * view, a non-empty list only the RecyclerView.
 */
package app.daldenex.couponselector

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

class EmptyStateObserver<T>(
    private val emptyView: View?,
    private val recyclerView: RecyclerView?
) : Observer<T> {
    override fun onChanged(t: T?) {
        // The observed value must be a List. A null view keeps its visibility.
        val items = t as List<*>
        if (items.isEmpty()) {
            emptyView?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
    }
}
