/*
 * Shows a delivery period; null means no period is chosen.
 */
package app.shoppingcart.deliveryperiod

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

interface DeliveryPeriodView {
    fun setPeriod(period: DeliveryPeriodList?)
}
