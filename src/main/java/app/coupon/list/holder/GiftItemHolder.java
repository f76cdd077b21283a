/*
 * Holds a gift row whose whole item view is a CouponItemView, cast once when built.
 */
package app.coupon.list.holder;

import android.view.View;

import app.coupon.ui.list.CouponItemView;

public class GiftItemHolder
  extends BaseItemHolder
{
  public final CouponItemView giftView;

  public GiftItemHolder(View itemView)
  {
    super(itemView);
    giftView = (CouponItemView) itemView;
  }
}
