/*
 * Footer list entry; type 2 makes the adapter show the more-coupons button.
 */
package app.coupon.mytabs;

import app.coupon.list.item.ListItem;

public class CouponMoreItem
  implements ListItem
{
  @Override
  public int getType()
  {
    return 2;
  }
}
