package app.coupon.detail2;

import android.view.View;

/**
 * Builds the detail for a gift coupon the member already owns: a header, store info and gift
 * features, then the body rows.
 */
public class MyGiftCouponStateAction implements ViewClickHandler {
    public CouponDetailView2 presenter;

    public MyGiftCouponStateAction(CouponDetailView2 presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onViewClick(View view) {
        View myGiftCouponView = presenter.getMyGiftCouponView();
        presenter.addHeaderView(myGiftCouponView);
        presenter.addStoreInfo(true);
        presenter.addGiftFeatures(true);
        presenter.addExchangePoint();
        presenter.refreshDetail();
        presenter.addMinPrice();
        // Must come after refreshDetail and before the rows that depend on the direct-gift flag.
        presenter.setDirectGift(true);
        presenter.addBranchStore();
        presenter.addName();
        presenter.addDescription();
        presenter.addNotice();
        presenter.addUseRule();
        presenter.updatePointExchangeButtons();
        // Runs last so that only this state's child stays visible.
        presenter.showOnlyChild(view);
    }
}
