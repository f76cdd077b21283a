package app.coupon.model

/**
 * This holds the server message for the exchange dialog together with the slave id returned by the
 * exchange call.
 */
data class CouponExchangePoint(val DialogMessage: String, val SlaveId: Long)
