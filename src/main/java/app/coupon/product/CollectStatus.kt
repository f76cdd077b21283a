/*
 * Enum of three collect states: collect, not collect, and no show.
 */
package app.coupon.product

internal enum class CollectStatus {

    COLLECT, NON_COLLECT, NO_SHOW
}
