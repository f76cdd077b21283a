package app.coupon.detail2;

import android.view.View;

/**
 * Same sequence as MyGiftCouponStateAction, but without the minimum price and without the
 * point-exchange button update.
 */
public class CouponStateAction implements ViewClickHandler {
    public CouponDetailView2 presenter;

    public CouponStateAction(CouponDetailView2 presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onViewClick(View view) {
        presenter.addHeaderView(presenter.getMyGiftCouponView());
        presenter.addStoreInfo(true);
        presenter.addGiftFeatures(true);
        presenter.addExchangePoint();
        presenter.refreshDetail();
        presenter.setDirectGift(true);
        presenter.addBranchStore();
        presenter.addName();
        presenter.addDescription();
        presenter.addNotice();
        presenter.addUseRule();
        presenter.showOnlyChild(view);
    }
}
