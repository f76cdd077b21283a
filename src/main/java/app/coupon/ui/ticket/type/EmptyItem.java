package app.coupon.ui.ticket.type;

import app.coupon.list.item.ListItem;

/**
 * The empty row under a can-exchange header that has no coupons; it carries nothing to bind.
 */
public class EmptyItem implements ListItem {

  @Override
  public int getType() {
    // Type 9, the adapter's empty footer.
    return 9;
  }
}
