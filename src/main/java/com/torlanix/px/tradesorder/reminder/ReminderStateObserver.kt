/*
 * Reacts to each reminder mode update by first dismissing the main view and then choosing between
 * a plain refresh and applying the new mode. When neither reminder view is visible, the update
 * ends in a refresh, which is skipped while polling. Otherwise the mode is applied and polling
 * restarted, but only if the controller is resumed.
 */
package com.torlanix.px.tradesorder.reminder

import android.view.View
import androidx.lifecycle.Observer
import app.core.AppMainView
import app.core.EventDispatcher
import com.torlanix.px.tradesorder.TradesOrderReminderController

/**
 * 更新 Reminder 狀態
 */
class ReminderStateObserver<T>(
    private val controller: TradesOrderReminderController
) : Observer<T> {
    override fun onChanged(value: T) {
        val status = value as ReminderMode

        val activity = controller.activity
        if (activity is AppMainView) {
            activity.dismiss()
        }

        if (status.mode != ReminderDisplayMode.Dismiss &&
            controller.binding.expandView.visibility == View.GONE &&
            controller.binding.collapseView.visibility == View.GONE) {
            // no showing status change after status is dismiss or expand/collapse is displaying
            val activity = controller.activity
            if (activity is AppMainView) {
                activity.setListener(EventDispatcher.EventType.TradesOrder)
            }
        }

        // Example: both views are GONE, the mode is Expand and polling is off, so the listener is
        // set above, refresh runs, and the return means onModeChanged is never reached.
        if (controller.activity is AppMainView && controller.binding.expandView.visibility != View.VISIBLE &&
            controller.binding.collapseView.visibility != View.VISIBLE
        ) {

            // refresh
            if (!status.isPolling) {
                val activity = controller.activity
                if (activity is AppMainView) {
                    activity.refresh()
                }
            }
            return
        }

        // Mode and polling are applied only while resumed. Otherwise this update is
        // dropped.
        if (controller.resumed) {
            controller.onModeChanged(status.mode)
            controller.viewModel.startPolling()
        }
    }
}
