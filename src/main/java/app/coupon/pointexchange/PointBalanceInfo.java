/*
 * Mutable holder that pairs a point balance with a list of coupons. The constructor stores both
 * references exactly as given, with no checks.
 */
package app.coupon.pointexchange;

import com.torlanix.data.model.brivanor.TotalBalancePointData;

import app.coupon.model.CouponData;

import java.util.List;

public class PointBalanceInfo {
  public TotalBalancePointData balance;
  public List<CouponData> items;

  public PointBalanceInfo(TotalBalancePointData balance, List<CouponData> items) {
    this.balance = balance;
    this.items = items;
  }
}
