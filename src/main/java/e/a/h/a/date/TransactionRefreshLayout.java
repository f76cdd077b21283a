/*
 * Pull-to-refresh layout for transactions; each pull casts the view model's presenter to
 * LoyaltyPointPresenter and calls loadData(true).
 */
package e.a.h.a.date;

import android.content.Context;

public class TransactionRefreshLayout extends PullToRefreshPointLayout {

    public final SalePageViewModel pointView;

    public TransactionRefreshLayout(SalePageViewModel pointView, Context context) {
        super(context);
        this.pointView = pointView;
    }

    @Override
    public void onRefresh() {
        ((LoyaltyPointPresenter) this.pointView.presenter).loadData(true);
    }
}
