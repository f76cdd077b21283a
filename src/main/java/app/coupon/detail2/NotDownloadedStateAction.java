package app.coupon.detail2;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.coupon.StringRes2;

/**
 * Builds the detail for a coupon that has not been downloaded yet; this state has no action
 * buttons.
 */
public class NotDownloadedStateAction implements ViewClickHandler {
    public CouponDetailView2 presenter;

    public NotDownloadedStateAction(CouponDetailView2 presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onViewClick(View v) {
        // Cleared before addTakePeriod, which reads this flag.
        presenter.takePeriodFlag = false;
        presenter.addTakePeriod();
        presenter.addUsePeriod();
        presenter.addDiscountLimit();
        presenter.setDirectGift(false);
        presenter.addUseRange();
        presenter.addName();
        presenter.addDescription();
        // hideNotice suppresses the notice; an unlimited coupon gets the first-download wording
        // instead of the default one.
        if (!presenter.coupon.hideNotice) {
            String string = presenter.coupon.isUnlimited() ? presenter.getContext().getString(StringRes2.detail_notice_firstdownload) : presenter.getContext().getString(StringRes2.detail_notice);
            Spanned spanned = Html.fromHtml(string);
            presenter.addDetailItem(presenter.getContext().getString(StringRes2.detail_item_title_notice), spanned);
        }
        presenter.addUseRule();
        presenter.hideButtons();
        presenter.showOnlyChild(v);
    }
}
