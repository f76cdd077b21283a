/*
 * List entry that wraps a coupon as a history row. It uses view type 3, so the same data can
 * render differently from a CouponItem (type 2).
 */
package app.coupon.ui.ticket.type;

import app.coupon.model.CouponData;
import app.coupon.list.item.ListItem;

public class HistoryItem implements ListItem {
  public CouponData item;

  public HistoryItem(CouponData item) {
    this.item = item;
  }

  @Override
  public int getType() {
    return 3;
  }
}
