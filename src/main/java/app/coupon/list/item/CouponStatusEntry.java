/*
 * Coupon entry with collected and pending flags, both false until set, as markCollected does.
 */
package app.coupon.list.item;

import app.coupon.model.CouponData;

public class CouponStatusEntry
  extends CouponEntry
{

  public boolean collected = false;
  public boolean pending = false;

  public CouponStatusEntry(int type, CouponData witnessData) {
    super(type, witnessData);
  }
}
