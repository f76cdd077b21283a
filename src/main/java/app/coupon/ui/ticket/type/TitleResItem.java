/*
 * List entry holding a title string resource id, with view type 5, distinct from the header item's
 * type 4.
 */
package app.coupon.ui.ticket.type;

import androidx.annotation.StringRes;

import app.coupon.list.item.ListItem;

public class TitleResItem implements ListItem {
  @StringRes
  public int titleRes;

  public TitleResItem(@StringRes int res) {
    titleRes = res;
  }

  @Override
  public int getType() {
    return 5;
  }
}
