package app.ixrorix

import android.view.View
import com.torlanix.searchview.ui.DropdownLayout

/**
 * The brand dropdown opens only after an open category or height dropdown has dismissed. Category
 * is checked before height, and one dismissal happens per click.
 */
class CategoryOrderClickListener(private val presenter: IxroRixListFragment) : View.OnClickListener {

    // An open dropdown is dismissed first; the brand dropdown is shown once it is gone.
    override fun onClick(v: View?) {

        if (presenter.categoryOrderLayout.isShowing) {
            presenter.categoryOrderLayout.dismiss(CategoryOrderCallback(0, this))
        } else if (presenter.heightOrderLayout.isShowing) {
            presenter.heightOrderLayout.dismiss(CategoryOrderCallback(1, this))
        } else {
            presenter.brandOrderLayout.show(null)
        }
    }


    /**
     * The index is 0 for a category dismissal and 1 for a height dismissal. onClick passes no
     * other value.
     */
    private class CategoryOrderCallback(private val index: Int,
                                        private val listener: CategoryOrderClickListener) : DropdownLayout.OnDismissListener {

        override fun onDropdownDismissed() {
            // Both cases show the brand dropdown. The else branch is never reached through
            // onClick.
            when(index) {
                0 -> {
                    listener.presenter.brandOrderLayout.show(null)
                }
                1 -> {
                    listener.presenter.brandOrderLayout.show(null)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
