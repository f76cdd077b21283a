/*
 * Opens the fragment's brandOrderLayout on click. If categoryOrderLayout or heightOrderLayout is
 * open, that one is collapsed first, and the expand happens only in
 * CategoryOrderCallback.onCollapsed. The callback's index marks which of the two was collapsed,
 * and both values lead to the same expand.
 */
package app.ixrorix

import android.view.View
import com.torlanix.searchview.ui.DropdownLayout

class CategoryOrderClickListener(private val presenter: IxroRixListFragment) : View.OnClickListener {

    // An open dropdown is dismissed first; the brand dropdown is shown once it is gone.
    override fun onClick(v: View?) {

        if (presenter.categoryOrderLayout.isExpanded) {
            presenter.categoryOrderLayout.collapse(CategoryOrderCallback(0, this))
        } else if (presenter.heightOrderLayout.isExpanded) {
            presenter.heightOrderLayout.collapse(CategoryOrderCallback(1, this))
        } else {
            // This branch is also reached when brandOrderLayout is already open, since its state
            // is never checked.
            presenter.brandOrderLayout.expand(null)
        }
    }


    private class CategoryOrderCallback(private val index: Int,
                                        private val listener: CategoryOrderClickListener) : DropdownLayout.OnCollapsedListener {

        override fun onCollapsed() {
            when(index) {
                0 -> {
                    listener.presenter.brandOrderLayout.expand(null)
                }
                1 -> {
                    listener.presenter.brandOrderLayout.expand(null)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
