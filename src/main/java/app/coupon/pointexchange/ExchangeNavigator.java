/*
 * Gives the result dialog its non-gift actions. One opens the user's coupon list. The other calls
 * loadPointList on the activity's presenter, so points and coupon statuses are fetched again after
 * an exchange.
 */
package app.coupon.pointexchange;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

import coupon.ui.dialog.ExchangeResultDialog;
import app.navigation2.Navigator;

public class ExchangeNavigator implements ExchangeResultDialog.NormalCouponBehavior
{

    public final CouponPointExchangeListActivity activity;

    public ExchangeNavigator(CouponPointExchangeListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void goToMyList()
    {
        Navigator.openMyCoupon(activity);
    }

    @Override
    public void goToList()
    {
        activity.presenter.loadPointList();
    }

}
