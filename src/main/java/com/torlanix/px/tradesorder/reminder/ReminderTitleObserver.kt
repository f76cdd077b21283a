/*
 * Updates the reminder title area from an order status. A final status swaps the progress group
 * for the status description and gives the close button the close icon, while any other status
 * shows the progress group and the top icon. Each branch installs a click listener that carries
 * its own action code and this observer.
 */
package com.torlanix.px.tradesorder.reminder

import android.view.View
import androidx.lifecycle.Observer
import app.core.ResourceIds2
import com.torlanix.px.tradesorder.TradesOrderReminderController
import unnamed.TradesOrderReminderClickListener

/**
 * 更新 Remind status 標題
 */
class ReminderTitleObserver<T>(
    val controller: TradesOrderReminderController
) : Observer<T> {
    override fun onChanged(value: T) {
        val status = value as TradesOrderStatus
        if (status.isFinalStatus) {
            controller.binding.processAnimateGroup.visibility = View.GONE
            controller.binding.expandStatusDescription.visibility = View.VISIBLE
            controller.binding.expandStatusDescription.text = status.tradesOrderDescription
            controller.binding.collapseCloseBtn.text = controller.activity.getString(ResourceIds2.icon_common_close)
            controller.binding.collapseCloseBtn.setOnClickListener(TradesOrderReminderClickListener(0, this))
        } else {
            controller.binding.processAnimateGroup.visibility = View.VISIBLE
            // INVISIBLE keeps the description's space in the layout while the progress group is
            // shown.
            controller.binding.expandStatusDescription.visibility = View.INVISIBLE
            controller.binding.collapseCloseBtn.text = controller.activity.getString(ResourceIds2.icon_common_top)
            controller.binding.collapseCloseBtn.setOnClickListener(TradesOrderReminderClickListener(1, this))
        }

        if (status.canGoToCustomerService) {
            controller.binding.expandStatusDescription.setOnClickListener(TradesOrderReminderClickListener(2, this))
        } else {
            // Clearing the listener drops any code 2 handler left over from an earlier status.
            controller.binding.expandStatusDescription.setOnClickListener(null)
        }
    }
}
