/*
 * Status codes 0 to 2 for how payment and shipping options intersect.
 */
package com.torlanix.data.model.shoppingcart.v4

enum class PayShippingIntersectionStatus(val value: Int) {
    Normal(0),
    NoIntersection(1),
    OverseaNoIntersection(2);

    companion object {
        /**
         * Throws NoSuchElementException for any code other than 0, 1 or 2.
         */
        @JvmStatic
        fun fromInt(value: Int): PayShippingIntersectionStatus = values().first { it.value == value }
    }
}
