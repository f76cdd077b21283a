/*
 * Click handler that opens the filter dropdown. If the order dropdown is expanded, the filter
 * dropdown is expanded only from the collapse callback, so it never opens while the order dropdown
 * is still closing.
 */
package app.search

import android.view.View
import com.torlanix.searchview.ui.DropdownLayout

internal class OrderClickListener(private val owner: SearchResultFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Collapse the open order dropdown first, then expand the filter dropdown
        if (owner.orderLayout.isExpanded) {
            owner.orderLayout.collapse(object : DropdownLayout.OnCollapsedListener {
                override fun onCollapsed() {
                    owner.filterLayout.expand(null)
                }
            })
        } else {
            owner.filterLayout.expand(null)
        }
    }
}
