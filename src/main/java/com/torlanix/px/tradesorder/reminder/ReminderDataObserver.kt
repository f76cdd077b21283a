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
        // The observed value is ignored and the mode is read again. !! throws if statusLiveData
        // holds nothing.
        val mode = controller.viewModel.statusLiveData.value!!.value
        if (mode != null) {
            controller.onModeChanged(mode.mode)
            controller.viewModel.animateExpandIn()
        }
    }
}
