/*
 * On click, lays out the detail view for the user's own gift coupon. It adds the same sections as
 * the plain gift state, plus a minimum price section and a refresh of the point exchange buttons,
 * then shows only the clicked child.
 */
package app.coupon.detail2;

import android.view.View;

public class MyGiftCouponStateAction implements ViewClickHandler {
    public CouponDetailView2 detailView;

    public MyGiftCouponStateAction(CouponDetailView2 detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onViewClick(View view) {
        View myGiftCouponView = detailView.getMyGiftCouponView();
        detailView.addHeaderView(myGiftCouponView);
        detailView.addStoreInfo(true);
        detailView.addGiftFeatures(true);
        detailView.addExchangePoint();
        detailView.refreshDetail();
        detailView.addMinPrice();
        detailView.setDirectGift(true);
        detailView.addBranchStore();
        detailView.addName();
        detailView.addDescription();
        detailView.addNotice();
        detailView.addUseRule();
        detailView.updatePointExchangeButtons();
        detailView.showOnlyChild(view);
    }
}
