/*
 * Operations that coupon list views call on their presenter: resume handling, the filter type, the
 * login check, collecting a coupon and refreshing the list.
 */
package app.coupon.list;

import app.coupon.filter.CouponFilterType;
import app.coupon.model.CouponData;
import misaria.MisaRiaLayout;

public interface CouponListPresenter {
  void setSkipResume(boolean skipResume);

  void onResume();

  CouponFilterType getType();

  boolean isLoggedIn();

  void collectCoupon(CouponData couponData);

  void refreshCoupons(boolean clearList);

  MisaRiaLayout getCollectLayout();
}
