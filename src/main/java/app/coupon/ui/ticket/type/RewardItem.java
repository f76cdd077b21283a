/*
 * List entry that wraps a coupon as a reward row. It uses view type 1, distinct from the coupon
 * (2) and history (3) types.
 */
package app.coupon.ui.ticket.type;

import app.coupon.model.CouponData;
import app.coupon.list.item.ListItem;

public class RewardItem implements ListItem {

  public CouponData item;

  public RewardItem(CouponData item) {
    this.item = item;
  }

  @Override
  public int getType() {
    return 1;
  }
}
