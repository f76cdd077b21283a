/*
 * Saves a picked delivery period on one cart item, then passes the period on. onPeriodChosen
 * builds a SelectedDeliveryPeriod from the item's SKU id and the period's value and type. It
 * stores that on the wrapper and calls selectItem with the updated wrapper.
 */
package app.shoppingcart.deliveryperiod

import app.module.api.config.ShoppingCartItem
import app.module.api.config.ShoppingCartView
import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod

class DeliveryPeriodPresenterImpl constructor(
    private val shoppingCartDataManager: ShoppingCartView,
    private val wrapper: ShoppingCartItem,
    private val onPeriodSelectedListener: OnPeriodSelectedListener
) : DeliveryPeriodPresenter {

    var view: DeliveryPeriodView? = null

    override fun onPeriodChosen(period: DeliveryPeriodList) {
        val deliveryPeriod = SelectedDeliveryPeriod(wrapper.saleProductSKUId, period.periodValue, period.periodTypeDef)
        wrapper.setDeliveryPeriod(deliveryPeriod)
        shoppingCartDataManager.selectItem(wrapper)

        // Called last, so the listener runs after the cart item already holds the new period.
        onPeriodSelectedListener.onPeriodSelected(period)
    }
}
