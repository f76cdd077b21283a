package app.coupon.detail2;

import coupon.ui.dialog.GiftCouponDialog;

/**
 * Both the confirm and the dismiss paths of the gift dialog run the same use-and-refresh step.
 */
public class CouponDetailCallback implements GiftCouponDialog.GiftCouponBehavior {
    public final CouponDetailView2 presenter;
    public final String message;

    public CouponDetailCallback(CouponDetailView2 presenter2, String message2) {
        presenter = presenter2;
        message = message2;
    }

    @Override
    public void doConfirmNavigation() {
        presenter.onUseClickAndRefresh();
    }

    @Override
    public void dismiss() {
        // Closing the dialog still refreshes, so the detail shows the used state either way.
        presenter.onUseClickAndRefresh();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
