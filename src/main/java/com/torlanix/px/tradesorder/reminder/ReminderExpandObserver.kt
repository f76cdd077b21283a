/*
 * Observer that casts each emitted value to CharSequence and shows it as the delivery time text,
 * so a value of any other type throws ClassCastException.
 */
package com.torlanix.px.tradesorder.reminder

import androidx.lifecycle.Observer
import com.torlanix.px.tradesorder.TradesOrderReminderController

/**
 * 更新 Remind expand status 的文字
 */
class ReminderExpandObserver<T>(
    private val controller: TradesOrderReminderController
) : Observer<T> {
    override fun onChanged(value: T) {
        val status = value as CharSequence
        controller.binding.deliveryTime.text = status
    }
}
