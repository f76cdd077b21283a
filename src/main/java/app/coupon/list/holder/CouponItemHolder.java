/*
 * Holds a coupon row whose whole item view is an AvailableCouponView, cast once in the
 * constructor.
 */
package app.coupon.list.holder;

import android.view.View;

import app.coupon.ui.list.AvailableCouponView;

public class CouponItemHolder
  extends BaseItemHolder
{
  public final AvailableCouponView couponView;

  public CouponItemHolder(View itemView)
  {
    super(itemView);
    couponView = (AvailableCouponView) itemView;
  }
}
