/*
 * Handles a tap on a coupon card by opening that coupon's product page from the adapter's context,
 * passing the coupon's start and expiry times and the "arg_from_other" source tag.
 */
package app.coupon.list;

import app.coupon.model.CouponData;
import app.coupon.ui.list.CouponClickListener;
import app.navigation2.Navigator;

public class CouponItemClickListener implements CouponClickListener {
  public final CouponListAdapter adapter;

  public CouponItemClickListener(CouponListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onCouponClick(CouponData coupon) {
    Navigator.openCouponProduct(adapter.context, coupon.startTimeMillis, coupon.expireTimeMillis,
        "arg_from_other");
  }
}
