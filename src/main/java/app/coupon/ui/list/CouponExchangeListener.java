/*
 * Callback receiving the coupon whose exchange button was tapped.
 */
package app.coupon.ui.list;

import app.coupon.model.CouponData;

public interface CouponExchangeListener {
    void onExchange(CouponData coupon);
}
