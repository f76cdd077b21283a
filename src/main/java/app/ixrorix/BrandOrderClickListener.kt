/*
 * Opens the fragment's heightOrderLayout on click. If brandOrderLayout or categoryOrderLayout is
 * open, that one is collapsed first, and heightOrderLayout is expanded only from the nested
 * callback's onCollapsed. The callback's index records which layout was collapsed.
 */
package app.ixrorix

import android.view.View
import com.torlanix.searchview.ui.DropdownLayout

class BrandOrderClickListener(private val presenter: IxroRixListFragment) : View.OnClickListener {

    // An open dropdown is dismissed first; the height dropdown is shown once it is gone.
    override fun onClick(v: View?) {
        // brandOrderLayout takes precedence when both are open, so only it is collapsed.
        if (presenter.brandOrderLayout.isExpanded) {
            presenter.brandOrderLayout.collapse(BrandOrderCallback(0, this))
        } else if (presenter.categoryOrderLayout.isExpanded) {
            presenter.categoryOrderLayout.collapse(BrandOrderCallback(1, this))
        } else {
            presenter.heightOrderLayout.expand(null)
        }
    }


    private class BrandOrderCallback(private val index: Int,
                                     private val listener: BrandOrderClickListener) : DropdownLayout.OnCollapsedListener {

        override fun onCollapsed() {
            // Both indices expand the same layout. Any other index throws, though onClick only
            // ever passes 0 or 1.
            when(index) {
                0 -> {
                    listener.presenter.heightOrderLayout.expand(null)
                }
                1 -> {
                    listener.presenter.heightOrderLayout.expand(null)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
