/*
 * Runnable that shifts the expand view down by its own measured height, setting translationY
 * absolutely rather than adding to it.
 */
package com.torlanix.px.tradesorder.reminder

import com.torlanix.px.tradesorder.TradesOrderReminderController

class ExpandHideRunnable(private val controller: TradesOrderReminderController) : Runnable {
    override fun run() {
        controller.binding.expandView.translationY = controller.binding.expandView.measuredHeight.toFloat()
    }
}
