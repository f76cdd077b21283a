/*
 * Pull-to-refresh layout whose pull makes the shared view model's presenter call loadData(true).
 */
package e.a.h.a.date;

import android.content.Context;

public class CouponRefreshLayout extends PullToRefreshPointLayout {

    public final SalePageViewModel pointView;

    public CouponRefreshLayout(SalePageViewModel pointView, Context context) {
        super(context);
        this.pointView = pointView;
    }

    @Override
    public void onRefresh() {
        ((LoyaltyPointPresenter) this.pointView.presenter).loadData(true);
    }
}
