/*
 * Implements OnPeriodSelectedListener with a handler that does nothing, for callers that must
 * supply a listener but ignore the choice.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.salepage

import app.shoppingcart.deliveryperiod.OnPeriodSelectedListener
import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

/**
 * Listener that ignores the selected delivery period.
 */
class EmptyDeliveryPeriodListener : OnPeriodSelectedListener {
    override fun onPeriodSelected(period: DeliveryPeriodList) = Unit
}
