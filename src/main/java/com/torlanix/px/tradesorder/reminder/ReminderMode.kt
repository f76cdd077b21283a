/*
 * Pairs a reminder display mode with a flag, defaulting to Expand.
 */
package com.torlanix.px.tradesorder.reminder

data class ReminderMode(
    val mode: ReminderDisplayMode = ReminderDisplayMode.Expand,
    val isPolling: Boolean = false
)
