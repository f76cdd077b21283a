/*
 * Callback receiving the delivery period a user picked.
 */
package app.shoppingcart.deliveryperiod

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

interface OnPeriodSelectedListener {
    fun onPeriodSelected(period: DeliveryPeriodList)
}
