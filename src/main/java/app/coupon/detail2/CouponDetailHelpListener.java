package app.coupon.detail2;

import app.navigation2.Navigator;
import coupon.ui.dialog.ExchangeResultDialog;

/**
 * Handles the two exits of the normal-coupon exchange result dialog.
 */
public class CouponDetailHelpListener implements ExchangeResultDialog.NormalCouponBehavior {
    public final CouponDetailView2 presenter;

    public CouponDetailHelpListener(CouponDetailView2 presenter2) {
        presenter = presenter2;
    }

    @Override
    public void goToMyList() {
        Navigator.openMyCoupon(presenter.getContext());
    }

    @Override
    public void goToList() {
        // "Continue": back to the point exchange list.
        Navigator.openCouponPointExchangeList(presenter.getContext());
    }
}
