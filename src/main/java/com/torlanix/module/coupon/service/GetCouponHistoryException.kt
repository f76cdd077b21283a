package com.torlanix.module.coupon.service

/** The coupon history could not be loaded (with the server's message), or it is empty. */
class GetCouponHistoryException(
        @JvmField val type: ErrorType,
        @JvmField val errorMessage: String?
) : Exception(errorMessage) {
    enum class ErrorType { EMPTY, UNKNOWN }
}
