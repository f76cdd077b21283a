/*
 * Contract for coupon cards that fill their views from one CouponData.
 */
package app.coupon.ui.list;

import app.coupon.model.CouponData;

public interface CouponItemView {
    void bind(CouponData coupon);
}
