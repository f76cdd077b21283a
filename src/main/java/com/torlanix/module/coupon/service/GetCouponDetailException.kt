package com.torlanix.module.coupon.service

/**
 * A coupon's detail could not be loaded: none was found, the server sent a message to show, or
 * something else went wrong.
 */
class GetCouponDetailException @JvmOverloads constructor(
        @JvmField val errorType: ErrorType = ErrorType.UNKNOWN,
        message: String? = null
) : Exception(message) {
    constructor(message: String?) : this(ErrorType.MESSAGE, message)

    enum class ErrorType { EMPTY, MESSAGE, UNKNOWN }
}
