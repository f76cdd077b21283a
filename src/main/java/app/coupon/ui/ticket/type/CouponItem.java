/*
 * List entry that wraps one coupon as a plain coupon row and reports view type 2.
 */
package app.coupon.ui.ticket.type;

import app.coupon.model.CouponData;
import app.coupon.list.item.ListItem;

public class CouponItem implements ListItem {

  public CouponData item;

  public CouponItem(CouponData data) {
    item = data;
  }

  @Override
  public int getType() {
    return 2;
  }
}
