/*
 * List view holder that looks up the title TextView once, in the constructor, so binding code can
 * set its text without repeated view lookups.
 */
package app.coupon.ui.ticket;

import android.view.View;
import android.widget.TextView;

import app.coupon.ViewIds;
import app.coupon.list.holder.BaseItemHolder;

public class CouponTitleViewHolder extends BaseItemHolder {

  public TextView titleView;

  public CouponTitleViewHolder(View itemView) {
    super(itemView);
    titleView = (TextView) itemView.findViewById(ViewIds.coupon_list_item_title);
  }
}
