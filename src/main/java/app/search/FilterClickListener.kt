/*
 * Click handler that opens the order dropdown. If the filter dropdown is expanded, the order
 * dropdown is expanded only from the collapse callback, so it never opens while the filter
 * dropdown is still closing.
 */
package app.search

import android.view.View
import com.torlanix.searchview.ui.DropdownLayout

internal class FilterClickListener(private val owner: SearchResultFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Collapse the open filter dropdown first, then expand the order dropdown
        if (owner.filterLayout.isExpanded) {
            owner.filterLayout.collapse(object : DropdownLayout.OnCollapsedListener {
                override fun onCollapsed() {
                    owner.orderLayout.expand(null)
                }
            })
        } else {
            owner.orderLayout.expand(null)
        }
    }
}
