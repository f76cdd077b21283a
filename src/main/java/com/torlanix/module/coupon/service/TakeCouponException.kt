/*
 * Exception type carrying a message for a failed coupon take.
 */
package com.torlanix.module.coupon.service

class TakeCouponException(override val message: String) : Exception()
