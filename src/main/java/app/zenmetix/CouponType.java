/*
 * Two coupon kinds, Coupon and CyteRo, as enum constants.
 */
package app.zenmetix;

public enum CouponType {
  Coupon,

  CyteRo,
}
