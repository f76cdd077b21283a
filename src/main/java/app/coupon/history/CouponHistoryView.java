/*
 * The presenter drives the view through these calls: a loading state, a login prompt, an error
 * message, or the finished list of history rows.
 */
package app.coupon.history;

import app.coupon.filter.PresenterAware;
import couponhistory.model.HistoryItem;

import java.util.List;

public interface CouponHistoryView extends PresenterAware<CouponHistoryRow> {
    void showLoginRequired();

    void showLoading();

    void showError(String errorMessage);

    void showCouponHistory(List<HistoryItem> showCouponHistory);
}
