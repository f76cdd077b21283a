/*
 * View holder whose root view must be a PointInvalidCouponCard. The cast throws ClassCastException
 * for any other view type.
 */
package app.coupon.ui.ticket;

import android.view.View;

import app.coupon.list.holder.BaseItemHolder;
import app.coupon.ui.list.PointInvalidCouponCard;

public class StatusItemViewHolder extends BaseItemHolder {
  public PointInvalidCouponCard statusView;

  public StatusItemViewHolder(View itemView) {
    super(itemView);
    statusView = (PointInvalidCouponCard) itemView;
  }
}
