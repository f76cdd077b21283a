/*
 * List entry holding a header string resource id, with view type 4 to keep it apart from the title
 * item's type 5.
 */
package app.coupon.ui.ticket.type;

import androidx.annotation.StringRes;

import app.coupon.list.item.ListItem;

public class HeaderResItem implements ListItem {
  @StringRes
  public int titleRes;

  public HeaderResItem(@StringRes int res) {
    titleRes = res;
  }

  @Override
  public int getType() {
    return 4;
  }
}
