package app.coupon.detail2;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.coupon.StringRes2;

/**
 * Builds the point-exchange notice state; the notice is always shown here and the buttons are
 * hidden.
 */
public class PointExchangeNoticeStateAction implements ViewClickHandler {
    public CouponDetailView2 presenter;

    public PointExchangeNoticeStateAction(CouponDetailView2 presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onViewClick(View view) {
        presenter.addExchangePoint();
        presenter.refreshDetail();
        presenter.addDiscountLimit();
        presenter.setDirectGift(false);
        presenter.addUseRange();
        presenter.addName();
        presenter.addDescription();
        // The notice text is HTML and is rendered through Html.fromHtml.
        String string = presenter.getContext().getString(StringRes2.detail_notice_pointexchagne);
        Spanned fromHtml = Html.fromHtml(string);
        CouponDetailView2 couponDetailView2 = presenter;
        couponDetailView2.addDetailItem(couponDetailView2.getContext().getString(StringRes2.detail_item_title_notice), fromHtml);
        presenter.addUseRule();
        presenter.hideButtons();
        presenter.showOnlyChild(view);
    }
}
