/*
 * A no-argument callback that, when invoked, asks the controller to show its collapse view.
 */
package com.torlanix.px.tradesorder.reminder

import com.torlanix.px.tradesorder.TradesOrderReminderController

class ExpandCallback(
    val controller: TradesOrderReminderController
) : Function0<Unit> {
    override fun invoke() {
        controller.showCollapseView()
    }
}
