/*
 * Click listener for history rows that keeps a reference to the adapter and declares no methods of
 * its own.
 */
package app.coupon.history;

import couponhistory.item.CouponHistoryItemView;

public class CouponHistoryClickListener implements CouponHistoryItemView.OnHistoryItemClickListener {
    public final CouponHistoryAdapter adapter;

    public CouponHistoryClickListener(CouponHistoryAdapter couponHistoryAdapter) {
        this.adapter = couponHistoryAdapter;
    }
}
