/*
 * Dialog button handler that collects its stored coupon through the fragment's list presenter.
 * CouponFeature attaches it to the login message shown when a logged-out user taps a gift coupon.
 */
package app.coupon.list;

import android.content.DialogInterface;

import app.coupon.model.CouponData;

public class ExchangeDialogClickListener implements DialogInterface.OnClickListener {
  public final CouponFeature fragmentPresenter;
  public final CouponData coupon;

  public ExchangeDialogClickListener(CouponFeature fragmentPresenter, CouponData coupon) {
    this.fragmentPresenter = fragmentPresenter;
    this.coupon = coupon;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragmentPresenter.couponListPresenterRef.collectCoupon(coupon);
  }
}
