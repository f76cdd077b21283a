package app.tagcategory

import androidx.lifecycle.Observer
import app.salepage.SalePageOrderType

class OrderTypeObserver<T>(
    private val fragment: TagCategoryFragment
) : Observer<SalePageOrderType> {
    override fun onChanged(orderType: SalePageOrderType) {
        fragment.orderBtn.value.text = orderType.orderTypeString
        fragment.searchOrderLayout.setDefaultCheck(orderType.orderType)

        fragment.run {
            // Refreshing is cleared before viewModel.refresh so the new sort reloads the list.
            refreshing = false
            viewModel.refresh()
        }
    }
}
