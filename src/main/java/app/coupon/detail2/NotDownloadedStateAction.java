/*
 * Builds the detail view for a coupon the user has not yet taken: take and use periods, limits and
 * range, name and description, an optional notice and the use rule, with the action buttons
 * hidden.
 */
package app.coupon.detail2;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.coupon.StringRes2;

public class NotDownloadedStateAction implements ViewClickHandler {
    public CouponDetailView2 detailView;

    public NotDownloadedStateAction(CouponDetailView2 detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onViewClick(View v) {
        detailView.takePeriodFlag = false;
        detailView.addTakePeriod();
        detailView.addUsePeriod();
        detailView.addDiscountLimit();
        detailView.setDirectGift(false);
        detailView.addUseRange();
        detailView.addName();
        detailView.addDescription();
        // The notice is skipped entirely when the coupon hides it. Otherwise unlimited coupons get
        // the first-download notice text and all others the standard notice, parsed as HTML.
        if (!detailView.coupon.hideNotice) {
            String string = detailView.coupon.isUnlimited() ? detailView.getContext().getString(StringRes2.detail_notice_firstdownload) : detailView.getContext().getString(StringRes2.detail_notice);
            Spanned spanned = Html.fromHtml(string);
            detailView.addDetailItem(detailView.getContext().getString(StringRes2.detail_item_title_notice), spanned);
        }
        detailView.addUseRule();
        detailView.hideButtons();
        detailView.showOnlyChild(v);
    }
}
