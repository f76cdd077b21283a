/*
 * Callback receiving the coupon bound to a tapped coupon card.
 */
package app.coupon.ui.list;

import app.coupon.model.CouponData;

public interface CouponClickListener {
    void onCouponClick(CouponData coupon);
}
