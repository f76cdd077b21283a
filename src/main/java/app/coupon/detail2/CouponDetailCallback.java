/*
 * Adapts the gift coupon dialog's callbacks to the detail view. Confirming and dismissing both
 * re-run the view's use-click-and-refresh step, and the dialog's text is the message given at
 * construction.
 */
package app.coupon.detail2;

import coupon.ui.dialog.GiftCouponDialog;

public class CouponDetailCallback implements GiftCouponDialog.GiftCouponBehavior {
    public final CouponDetailView2 detailView;
    public final String message;

    public CouponDetailCallback(CouponDetailView2 detailView, String message) {
        this.detailView = detailView;
        this.message = message;
    }

    @Override
    public void doConfirmNavigation() {
        detailView.onUseClickAndRefresh();
    }

    @Override
    public void dismiss() {
        // Dismissing the dialog refreshes the view the same way confirming does.
        detailView.onUseClickAndRefresh();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
