/*
 * Holds one optional message about the nearest available shipping time.
 */
package app.cart.coupon.status

data class RetailStoreShippingWrapper(
    val nearestAvailableTimeMessage: String?
)
