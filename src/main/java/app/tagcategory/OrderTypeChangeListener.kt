/*
 * Handles a sort choice by logging a sort analytics event labelled with the tag-category string,
 * then posting the choice to the view model's orderBy LiveData.
 */
package app.tagcategory

import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import app.salepage.OrderType
import app.salepage.OrderTypeListener
import app.salepage.SalePageOrderType

class OrderTypeChangeListener(
    private val fragment: TagCategoryFragment
) : OrderTypeListener {
    override fun onOrderTypeSelected(orderType: OrderType) {
        AnalyticsEvents.trackSort(
            orderType.orderType, fragment.context?.getString(ResourceIds2.fa_tag_category)
        )
        // The cast throws ClassCastException for any OrderType that is not a SalePageOrderType.
        fragment.viewModel.orderBy.postValue(orderType as SalePageOrderType)
    }
}
