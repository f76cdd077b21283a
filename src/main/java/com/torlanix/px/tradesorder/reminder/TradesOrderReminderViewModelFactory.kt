/*
 * Builds TradesOrderReminderViewModel with the given repository for ViewModelProvider and throws
 * for any class it cannot satisfy.
 */
package com.torlanix.px.tradesorder.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TradesOrderReminderViewModelFactory(private val repo: TradesOrderReminderRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TradesOrderReminderViewModel::class.java)) {
            return TradesOrderReminderViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
