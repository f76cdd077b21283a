/*
 * Sends the two exit choices of the exchange result dialog for a normal coupon to the navigator,
 * opening each screen with the detail view's context.
 */
package app.coupon.detail2;

import app.navigation2.Navigator;
import coupon.ui.dialog.ExchangeResultDialog;

public class CouponDetailHelpListener implements ExchangeResultDialog.NormalCouponBehavior {
    public final CouponDetailView2 detailView;

    public CouponDetailHelpListener(CouponDetailView2 detailView) {
        this.detailView = detailView;
    }

    @Override
    public void goToMyList() {
        Navigator.openMyCoupon(detailView.getContext());
    }

    @Override
    public void goToList() {
        // "Continue": back to the point exchange list.
        Navigator.openCouponPointExchangeList(detailView.getContext());
    }
}
