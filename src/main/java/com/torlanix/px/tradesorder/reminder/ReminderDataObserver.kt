package com.torlanix.px.tradesorder.reminder

import androidx.lifecycle.Observer
import com.torlanix.px.tradesorder.TradesOrderReminderController

/**
 * 取得進度完成
 */
class ReminderDataObserver<T>(
    private val controller: TradesOrderReminderController
) : Observer<T> {
    override fun onChanged(value: T) {
        // The observed value is ignored and the current mode is applied again.
        val mode = controller.viewModel.modeLiveData.value
        if (mode != null) {
            controller.onModeChanged(mode.mode)
            controller.viewModel.startPolling()
        }
    }
}
