/*
 * Receives the delivery period a user picked from the dropdown.
 */
package app.shoppingcart.deliveryperiod

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

interface DeliveryPeriodPresenter {
    fun onPeriodChosen(period: DeliveryPeriodList)
}
