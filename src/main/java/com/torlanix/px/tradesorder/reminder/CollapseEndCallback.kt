/*
 * A no-argument callback that, when invoked, asks the controller to toggle its expand view.
 */
package com.torlanix.px.tradesorder.reminder

import com.torlanix.px.tradesorder.TradesOrderReminderController

class CollapseEndCallback(
    val controller: TradesOrderReminderController
) : Function0<Unit> {
    override fun invoke() {
        controller.toggleExpandView()
    }
}
