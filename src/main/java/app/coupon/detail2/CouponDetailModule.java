/*
 * Empty module object; both detail providers store it but never read it.
 */
package app.coupon.detail2;

public class CouponDetailModule {
}
