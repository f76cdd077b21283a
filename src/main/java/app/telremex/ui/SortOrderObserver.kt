/*
 * On every emission, configures the sort layout from sort-order data, passing along its curator
 * flag and checking the default order when one is given.
 */
package app.telremex.ui

import androidx.lifecycle.Observer
import app.salepage.list.data.OrderByDataWrapper
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.searchview.ui.SearchOrderLayout

internal class SortOrderObserver<T>(
    private val fragment: PxTelreMexMainFragment,
    private val layout: SearchOrderLayout
) : Observer<OrderByDataWrapper> {

    override fun onChanged(data: OrderByDataWrapper) {
        layout.setup(fragment.context, 0, data.isCuratorable)
        // A null orderBy sets no default, so no option is pre-checked.
        data.orderBy?.orderType?.let { layout.setDefaultCheck(it) }
    }
}
