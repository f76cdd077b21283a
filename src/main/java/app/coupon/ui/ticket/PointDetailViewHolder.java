/*
 * View holder whose root view must itself be a NotEnoughPointCouponCard. The constructor casts it
 * directly, so any other root view throws ClassCastException.
 */
package app.coupon.ui.ticket;

import android.view.View;

import app.coupon.list.holder.BaseItemHolder;
import app.coupon.ui.list.NotEnoughPointCouponCard;

public class PointDetailViewHolder extends BaseItemHolder {

  public NotEnoughPointCouponCard cardView;

  public PointDetailViewHolder(View itemView) {
    super(itemView);
    cardView = (NotEnoughPointCouponCard) itemView;
  }
}
