/*
 * Gives the exchange result dialog its gift-coupon actions and message. It uses the activity for
 * navigation and the just-exchanged coupon for the detail page.
 */
package app.coupon.pointexchange;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

import app.coupon.model.CouponData;
import coupon.ui.dialog.ExchangeResultDialog;
import app.navigation2.Navigator;

public class GiftExchangeActions implements ExchangeResultDialog.GiftCouponBehavior
{
    public final String message;

    public final CouponPointExchangeListActivity activity;

    public final CouponData coupon;

    public GiftExchangeActions(
            CouponPointExchangeListActivity activity, String message, CouponData coupon)
    {
        this.activity = activity;
        this.message = message;
        this.coupon = coupon;
    }

    @Override
    public void goToMyList()
    {
        // Passes "gift" along when opening the user's coupon list.
        Navigator.openMyCouponList(activity, "gift");
    }

    @Override
    public void goToDetail()
    {
        // expireTimeMillis holds the value ExchangePresenter copied from the exchange result
        // before it built this object.
        Navigator.openCouponDetail(
                activity, coupon.startTimeMillis, coupon.expireTimeMillis, "arg_from_my_gift_coupon");
    }

    @Override
    public void goToShoppingCart()
    {
        Navigator.openShoppingCart(activity);
    }

    @Override
    public String getMessage()
    {
        return message;
    }
}
