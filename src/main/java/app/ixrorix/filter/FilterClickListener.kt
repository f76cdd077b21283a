/*
 * Reports a clicked filter button's filter to the layout's listener, then collapses the search
 * dropdown.
 */
package app.ixrorix.filter

import android.view.View
import com.torlanix.searchview.ui.DropdownLayout
import com.torlanix.ixrorix.ui.IxroRixFilterLayout

class FilterClickListener(
    private val layout: IxroRixFilterLayout
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The view must be a FilterRadioButton whose setData was already called, or the cast or
        // the !! throws.
        layout.itemClickListener?.onFilterChanged((v as FilterRadioButton).getData()!!)

        (layout.searchDropdownView as DropdownLayout?)?.collapse(null)
    }
}
