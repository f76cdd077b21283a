/*
 * Holds a title row and finds its title TextView by id once, when the holder is created.
 */
package app.coupon.list.holder;

import android.view.View;
import android.widget.TextView;

import app.coupon.ViewIds;

public class TitleItemHolder
  extends BaseItemHolder
{
  public TextView titleView;

  public TitleItemHolder(View itemView)
  {
    super(itemView);
    titleView = itemView.findViewById(ViewIds.coupon_list_item_title);
  }
}
