package com.torlanix.module.coupon.service

/** Verifying a coupon in a shop failed; the order of ErrorType is the order the screen reads. */
class CouponVerifyException(@JvmField val errorType: ErrorType) : Exception(errorType.name) {
    enum class ErrorType { GET_DATA_ERROR, OVER_USE_DATE, SYSTEM_ERROR, UNKNOWN }
}
