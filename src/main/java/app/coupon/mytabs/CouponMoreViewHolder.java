/*
 * Holder for the footer row; it adds nothing to the base holder but a distinct type.
 */
package app.coupon.mytabs;

import android.view.View;

import app.coupon.list.holder.BaseItemHolder;

public class CouponMoreViewHolder
  extends BaseItemHolder
{
  public CouponMoreViewHolder(View itemView)
  {
    super(itemView);
  }
}
