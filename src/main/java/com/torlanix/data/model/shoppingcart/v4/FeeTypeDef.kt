/*
 * Fee kinds, each keyed by the exact string the server sends.
 */
package com.torlanix.data.model.shoppingcart.v4

enum class FeeTypeDef(val value: String) {
    Fixed("Fixed"),
    Free("Free"),
    OverPrice("OverPrice"),
    WeightBilling("WeightBilling"),
    FeeReachPriceDiscountAmount("FeeReachPriceDiscountAmount"),
    FeeReachPriceDiscountRate("FeeReachPriceDiscountRate");

    companion object {
        /**
         * Matches the wire string exactly, so case matters; an unknown or null value gives null
         * instead of throwing.
         */
        @JvmStatic
        fun from(value: String?): FeeTypeDef? =
            values().firstOrNull { it.value == value }
    }
}
