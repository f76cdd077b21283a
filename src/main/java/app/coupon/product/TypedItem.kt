/*
 * Contract for list items that carry a data payload and a view type.
 */
package app.coupon.product

interface TypedItem<T> {
    val viewType: Int
    val itemData: T
}
