/*
 * On click, rebuilds the detail view for a gift coupon state by adding its sections in a fixed
 * order, then shows only the clicked child.
 */
package app.coupon.detail2;

import android.view.View;

public class CouponStateAction implements ViewClickHandler {
    public CouponDetailView2 detailView;

    public CouponStateAction(CouponDetailView2 detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onViewClick(View view) {
        detailView.addHeaderView(detailView.getMyGiftCouponView());
        detailView.addStoreInfo(true);
        detailView.addGiftFeatures(true);
        detailView.addExchangePoint();
        detailView.refreshDetail();
        // Marks the coupon as a direct gift. The not-downloaded and point-exchange states pass
        // false here.
        detailView.setDirectGift(true);
        detailView.addBranchStore();
        detailView.addName();
        detailView.addDescription();
        detailView.addNotice();
        detailView.addUseRule();
        detailView.showOnlyChild(view);
    }
}
