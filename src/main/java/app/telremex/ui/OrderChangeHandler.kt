/*
 * Reacts to a new sort order in four steps. It applies the order to every page's request
 * parameters and invalidates each page's data source so results are requested again. It then saves
 * the choice in the fragment arguments and logs the sort to analytics.
 */
package app.telremex.ui

import android.os.Bundle
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import app.salepage.OrderType
import app.salepage.OrderTypeListener
import app.salepage.SalePageOrderType
import com.torlanix.px.telremex.PxTelreMexMainFragment

internal class OrderChangeHandler(
    private val fragment: PxTelreMexMainFragment
) : OrderTypeListener {

    override fun onOrderTypeSelected(orderType: OrderType?) {
        // Any order type that is not a SalePageOrderType becomes null, which clears orderBy,
        // stores null and tracks a null sort.
        @Suppress("NAME_SHADOWING")
        val orderType = orderType as? SalePageOrderType

        // Re-init the datasource to request new result
        fragment.viewModel.pageViewStates.forEach { (_, viewState) ->
            viewState.salePageParams = viewState.salePageParams.copy(
                orderBy = orderType
            )
            // A page with no data source only gets its params updated.
            viewState.dataSource?.invalidate()
        }

        // Store the selected order type
        val arguments = fragment.arguments
            ?: Bundle().also { fragment.arguments = it }
        arguments.putSerializable(
            "com.torlanix.px.telremex.OrderBy",
            orderType
        )

        // Track sort selection
        AnalyticsEvents.trackSort(
            orderType?.orderType,
            fragment.getString(ResourceIds2.fa_sale_page_category)
        )
    }
}
