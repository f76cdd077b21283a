/*
 * Lists the reminder's three display states, each carrying its name as value.
 */
package com.torlanix.px.tradesorder.reminder

enum class ReminderDisplayMode(val value: String) {
    Expand("Expand"),
    Collapse("Collapse"),
    Dismiss("Dismiss");

    companion object{}
}
