/*
 * Holds one fetched order status; only progressList has no default, and pollingInterval goes
 * straight to delay as milliseconds.
 */
package com.torlanix.px.tradesorder.reminder

data class TradesOrderStatusWrapper(
    val tradesOderGroupCode: String = "",
    val activeOrdersCount: Int = 0,
    val status: String = "",
    val message: String = "",
    val bookingPeriod: String = "",
    val address: String = "",
    val pollingInterval: Long = 60,
    val isPollingEnable: Boolean = false,
    val progressList: List<ProgressWrapper>
)
