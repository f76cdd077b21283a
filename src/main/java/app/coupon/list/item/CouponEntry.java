/*
 * List item that pairs a CouponData with a type chosen by the caller; getType returns that type
 * unchanged.
 */
package app.coupon.list.item;

import app.coupon.model.CouponData;

public class CouponEntry
  implements ListItem
{

  public final CouponData coupon;
  public final int type;

  public CouponEntry(int type, CouponData witnessData) {
    this.type = type;
    this.coupon = witnessData;
  }

  @Override
  public int getType() {
    return type;
  }
}
