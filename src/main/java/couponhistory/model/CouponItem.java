/*
 * History row wrapping one CouponInfo, with type code 0 among the three row kinds.
 */
package couponhistory.model;

import app.coupon.model.CouponInfo;

public class CouponItem implements HistoryItem {

    public CouponInfo coupon;

    public CouponItem(CouponInfo coupon) {
        this.coupon = coupon;
    }

    @Override
    public int getType() {
        return 0;
    }
}
