/*
 * Holder for rows that need no view reference beyond the item view.
 */
package app.coupon.list.holder;

import android.view.View;

public class PlainItemHolder
  extends BaseItemHolder
{
  public PlainItemHolder(View itemView)
  {
    super(itemView);
  }
}
