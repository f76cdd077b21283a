/*
 * Builds the detail view for a coupon bought with loyalty points, then sets up the bottom buttons.
 * Only the right button is left as an action, and its text, style, enabled state and click target
 * depend on login, remaining stock, expiry and the user's point balance. All sections are added
 * before the buttons are set, and the clicked child is shown last.
 */
package app.coupon.detail2;

import android.view.View;

import app.coupon.ColorRes2;
import app.coupon.DrawableRes2;
import app.coupon.StringRes2;
import app.coupon.model.CouponData;
import app.theme.ThemeColorManager;
import app.util.StringUtils;

import java.util.Date;

public class PointExchangeStateAction implements ViewClickHandler {
    public CouponDetailView2 detailView;

    public PointExchangeStateAction(CouponDetailView2 detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onViewClick(View view) {
        // Uses the point-exchange header variant and passes false for store info and gift
        // features, unlike the gift states.
        detailView.addHeaderView(detailView.getGiftCouponViewForPointExchange());
        detailView.addStoreInfo(false);
        detailView.addGiftFeatures(false);
        detailView.addExchangePoint();
        detailView.refreshDetail();
        detailView.addMinPrice();
        detailView.setDirectGift(false);
        detailView.addBranchStore();
        detailView.addName();
        detailView.addDescription();
        detailView.addNotice();
        detailView.addUseRule();
        CouponDetailView2 couponDetailView2 = detailView;
        // Hides the left button and both wordings, so the right button is the only action in the
        // visible button layout.
        couponDetailView2.leftButton.setVisibility(View.GONE);
        couponDetailView2.onlineGiftEmptyWording.setVisibility(View.GONE);
        couponDetailView2.exchangePointWording.setVisibility(View.GONE);
        couponDetailView2.buttonLayout.setVisibility(View.VISIBLE);
        // Logged-out users get a login prompt instead of an exchange button, whatever the stock or
        // point balance.
        if (StringUtils.isLoggedIn()) {
            CouponData couponData = couponDetailView2.coupon;
            // Stock and expiry are checked before points. A coupon with remainingCount 0, or whose
            // expiry time is before now, shows the redeemed text and a disabled button even if the
            // user has enough points.
            if (couponData.remainingCount <= 0 || couponData.expireDate.getTimeLong() < new Date().getTime()) {
                couponDetailView2.rightButton.setText(couponDetailView2.getContext().getString(StringRes2.all_coupon_redeemed));
                couponDetailView2.rightButton.setTextColor(couponDetailView2.getContext().getResources().getColor(ColorRes2.cms_color_white));
                couponDetailView2.rightButton.setBackgroundResource(DrawableRes2.coupon_invalid_btn_bg);
                couponDetailView2.rightButton.setEnabled(false);
            } else if (couponDetailView2.coupon.percentValue > couponDetailView2.presenter.getLoyaltyPoints().doubleValue()) {
                // The cost is cast to int for display, so 500.0 shows as 500 and any fraction is
                // dropped.
                couponDetailView2.rightButton.setText(couponDetailView2.getContext().getString(StringRes2.coupon_point_exchange_list_point_exchange, new Object[]{Integer.toString((int) couponDetailView2.coupon.percentValue)}));
                couponDetailView2.rightButton.setTextColor(couponDetailView2.getContext().getResources().getColor(ColorRes2.cms_color_white));
                couponDetailView2.rightButton.setBackgroundResource(DrawableRes2.coupon_invalid_btn_bg);
                couponDetailView2.rightButton.setEnabled(false);
            } else {
                couponDetailView2.rightButton.setText(couponDetailView2.getContext().getString(StringRes2.coupon_point_exchange_list_point_exchange, new Object[]{Integer.toString((int) couponDetailView2.coupon.percentValue)}));
                // Only this branch enables the button and routes its click to the primary action.
                couponDetailView2.rightButton.setBackgroundResource(DrawableRes2.coupon_common_button_bg);
                ThemeColorManager.getInstance().applyPrimaryButton(couponDetailView2.rightButton);
                couponDetailView2.rightButton.setEnabled(true);
                couponDetailView2.rightButton.setOnClickListener(v -> couponDetailView2.onPrimaryClick(v));
            }
        } else {
            couponDetailView2.rightButton.setText(couponDetailView2.getContext().getString(StringRes2.login_to_view_details));
            ThemeColorManager.getInstance().applyPrimaryButton(couponDetailView2.rightButton);
            couponDetailView2.rightButton.setOnClickListener(v -> couponDetailView2.onLoginClick(v));
        }
        detailView.showOnlyChild(view);
    }
}
