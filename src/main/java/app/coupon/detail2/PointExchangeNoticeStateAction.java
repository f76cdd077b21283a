/*
 * Builds the notice form of the detail view for a point exchange coupon: exchange points and
 * details, limits, range, name and description, a fixed point-exchange notice and the use rule. It
 * then hides the buttons and shows only the clicked child.
 */
package app.coupon.detail2;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.coupon.StringRes2;

public class PointExchangeNoticeStateAction implements ViewClickHandler {
    public CouponDetailView2 detailView;

    public PointExchangeNoticeStateAction(CouponDetailView2 detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onViewClick(View view) {
        detailView.addExchangePoint();
        detailView.refreshDetail();
        detailView.addDiscountLimit();
        detailView.setDirectGift(false);
        detailView.addUseRange();
        detailView.addName();
        detailView.addDescription();
        // This notice has no hideNotice check, so it is always added, unlike the not-downloaded
        // state.
        String string = detailView.getContext().getString(StringRes2.detail_notice_pointexchagne);
        Spanned fromHtml = Html.fromHtml(string);
        detailView.addDetailItem(detailView.getContext().getString(StringRes2.detail_item_title_notice), fromHtml);
        detailView.addUseRule();
        detailView.hideButtons();
        detailView.showOnlyChild(view);
    }
}
