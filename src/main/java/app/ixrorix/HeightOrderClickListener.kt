/*
 * Opens the fragment's categoryOrderLayout on click. If brandOrderLayout or heightOrderLayout is
 * open, that one is collapsed first, and HeightOrderCallback expands categoryOrderLayout once
 * onCollapsed fires.
 */
package app.ixrorix

import android.view.View
import com.torlanix.searchview.ui.DropdownLayout

class HeightOrderClickListener(private val presenter: IxroRixListFragment) : View.OnClickListener {

    // An open dropdown is dismissed first; the category dropdown is shown once it is gone.
    override fun onClick(v: View?) {
        if (presenter.brandOrderLayout.isExpanded) {
            presenter.brandOrderLayout.collapse(HeightOrderCallback(0, this))
        } else if (presenter.heightOrderLayout.isExpanded) {
            presenter.heightOrderLayout.collapse(HeightOrderCallback(1, this))
        } else {
            // This branch is reached when neither checked layout is open, including when
            // categoryOrderLayout is already expanded.
            presenter.categoryOrderLayout.expand(null)
        }
    }

    private class HeightOrderCallback(val index: Int, private val listener: HeightOrderClickListener) : DropdownLayout.OnCollapsedListener {

        override fun onCollapsed() {
            // Index 0 means brandOrderLayout was collapsed, and 1 means heightOrderLayout was.
            // Both expand categoryOrderLayout, and any other value throws.
            when (index) {
                0 -> {
                    listener.presenter.categoryOrderLayout.expand(null)

                }
                1 -> {
                    listener.presenter.categoryOrderLayout.expand(null)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
