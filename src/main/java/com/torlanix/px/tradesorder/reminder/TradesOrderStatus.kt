/*
 * Describes an order's outcome: whether it is final, whether to offer customer service, and the
 * styled description.
 */
package com.torlanix.px.tradesorder.reminder

data class TradesOrderStatus(
    val isFinalStatus: Boolean,
    val canGoToCustomerService: Boolean,
    val tradesOrderDescription: CharSequence
)
