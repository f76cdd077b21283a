package app.tagcategory

import androidx.lifecycle.Observer
import app.salepage.SalePageOrderType

class OrderTypeObserver(
    private val fragment: TagCategoryFragment
) : Observer<SalePageOrderType> {
    override fun onChanged(orderType: SalePageOrderType) {
        fragment.orderByButton.text = orderType.orderTypeString
        fragment.searchOrderLayout.setDefaultCheck(orderType.orderType)

        fragment.run {
            // Refreshing is cleared before viewModel.reload so the new sort reloads the list.
            refreshing = false
            viewModel.reload()
        }
    }
}
