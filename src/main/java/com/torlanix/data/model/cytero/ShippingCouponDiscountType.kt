/*
 * Turns a raw discount-type string into one of three shipping-coupon discount types, ignoring
 * letter case and yielding null when no type matches.
 */
package com.torlanix.data.model.cytero

enum class ShippingCouponDiscountType(val value: String) {
    FreeShippingByPrice("FreeShippingByPrice"),
    FreeShippingByPercent("FreeShippingByPercent"),
    FreeShipping("FreeShipping");

    companion object {
        fun from(value: String?): ShippingCouponDiscountType? {
            ShippingCouponDiscountType.values().forEach {
                // A null input never matches, so it falls through to null; "freeshipping" matches
                // FreeShipping.
                if (value.equals(it.value, true)) return it
            }
            return null
        }
    }
}
