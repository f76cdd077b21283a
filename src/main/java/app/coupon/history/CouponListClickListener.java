/*
 * On click, asks the history view's shared view model to go to the coupon list page, passing the
 * value from getStopByScheme and the "coupon" tag.
 */
package app.coupon.history;

import android.view.View;

import app.coupon.filter.CouponPageType;

public class CouponListClickListener implements View.OnClickListener {
    public final CouponHistoryView2 view;

    public CouponListClickListener(CouponHistoryView2 view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        view.viewModel.setDestination(CouponPageType.CouponList.getStopByScheme(), "coupon");
    }
}
