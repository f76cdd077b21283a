/*
 * Display callbacks that a coupon list presenter can drive on its view: loading, empty and error
 * states, the item list, messages, alerts, dialogs, expiry dialogs, marking a coupon collected and
 * opening help.
 */
package app.coupon.list;

import app.coupon.filter.PresenterAware;
import app.coupon.list.item.ListItem;
import app.coupon.model.CouponData;

import java.util.List;

public interface CouponListView2 extends PresenterAware<CouponListPresenter> {
  void showEmptyState();

  void showLoading();

  void showExpiryDialog(CouponData coupon, String couponCode);

  void showMessage(String msg);

  void openCouponHelp();

  void markCollected(long couponId);

  void showAlert(String msg);

  void setCouponList(List<ListItem> list);

  void showErrorState();

  void refreshList();

  void showDialog(String title, String message);
}
