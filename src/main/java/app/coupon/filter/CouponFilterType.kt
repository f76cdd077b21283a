/*
 * Lists the coupon filter categories, each with its string value; fromString classifies a discount
 * type through CyteRoUtils, and from matches the value text itself.
 */
package app.coupon.filter

import cytero.CyteRoUtils

/**
 * Coupon filter types.
 */
enum class CouponFilterType(val value: String) {
    All("All"),
    CYTERO("CyteRo"),
    GIFT_COUPON("GiftCyteRo"),
    SHIPPING_COUPON("FreeShippingCyteRo");

    companion object {
        /**
         * Tests run in order, so a value that passes more than one takes the first; an unmatched
         * value or null gives null.
         */
        fun fromString(value: String?): CouponFilterType? = when {
            CyteRoUtils.isByPercent(value) || "byprice".equals(value, ignoreCase = true) -> CYTERO
            CyteRoUtils.isGift(value) -> GIFT_COUPON
            CyteRoUtils.isShippingCouponDiscountType(value) -> SHIPPING_COUPON
            else -> null
        }

        @JvmStatic
        fun from(value: String?): CouponFilterType? =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
