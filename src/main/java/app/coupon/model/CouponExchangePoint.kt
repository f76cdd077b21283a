package app.coupon.model

/**
 * This holds the server message for the exchange dialog together with the slave id returned by the
 * exchange call.
 */
data class CouponExchangePoint(val DialogMessage: String, val SlaveId: Long) {
    /** The exchange's id, as the coupon detail keeps it for a refund: the returned slave id. */
    @JvmField val exchangeId: Long = SlaveId
}
