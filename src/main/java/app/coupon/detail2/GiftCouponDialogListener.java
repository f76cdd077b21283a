/*
 * Answers the exchange result dialog for a gift coupon. Each choice opens a screen through the
 * navigator using the view's context, and the dialog text is the message passed in.
 */
package app.coupon.detail2;

import app.coupon.model.CouponData;
import app.navigation2.Navigator;
import coupon.ui.dialog.ExchangeResultDialog;

public class GiftCouponDialogListener implements ExchangeResultDialog.GiftCouponBehavior {
    public final CouponDetailView2 presenter;
    public final String message;
    public final CouponData coupon;

    public GiftCouponDialogListener(CouponDetailView2 presenter, String message, CouponData coupon) {
        this.presenter = presenter;
        this.message = message;
        this.coupon = coupon;
    }

    @Override
    public void goToMyList() {

        Navigator.openMyCouponList(presenter.getContext(), "gift");
    }

    @Override
    public void goToDetail() {

        // Hands the detail screen the stored coupon's start and expiry times and a source tag. The
        // coupon must be non-null, or this throws a NullPointerException.
        Navigator.openCouponDetail(presenter.getContext(), coupon.startTimeMillis, coupon.expireTimeMillis, "arg_from_my_gift_coupon");
    }

    @Override
    public void goToShoppingCart() {
        Navigator.openShoppingCart(presenter.getContext());
    }

    @Override
    public String getMessage() {
        return message;
    }
}
