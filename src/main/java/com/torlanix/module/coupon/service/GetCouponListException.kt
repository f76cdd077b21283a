package com.torlanix.module.coupon.service

/** The coupon list could not be loaded, or it is empty. */
class GetCouponListException(@JvmField val exceptionStatus: ErrorType) : Exception(exceptionStatus.name) {
    enum class ErrorType { EMPTY, UNKNOWN }
}
