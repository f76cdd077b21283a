package com.torlanix.module.coupon.service

/** The list of coupons to exchange for points could not be loaded, or it is empty. */
class GetCouponPointListException(@JvmField val errorType: Reason) : Exception(errorType.name) {
    enum class Reason { EMPTY, UNKNOWN }
}
