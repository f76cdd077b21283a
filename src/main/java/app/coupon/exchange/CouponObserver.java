/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package app.coupon.exchange;

public interface CouponObserver {
}
