package com.torlanix.module.shoppingcart.ui.daldenex

import app.common.ui.PointsManager
import app.shoppingcart.callbacks.MessageCallback

// Posts the received count to the shared points live data.
object CountListener: MessageCallback {
    /**
     * Throws NumberFormatException if the count is not a decimal integer. postValue may be called
     * from any thread.
     */
    override fun onMessage(count: String) {
        PointsManager.pointsLiveData.postValue(count.toInt())
    }
}
