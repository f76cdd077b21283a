/*
 * Marker interface with no members; the presenter implements it, and the history view is typed
 * against it.
 */
package app.coupon.history;

public interface CouponHistoryRow {
}
