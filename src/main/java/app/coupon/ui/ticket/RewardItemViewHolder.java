/*
 * View holder whose root view must be an ExchangeCouponView. The cast throws ClassCastException
 * for any other view type.
 */
package app.coupon.ui.ticket;

import android.view.View;

import app.coupon.list.holder.BaseItemHolder;
import app.coupon.ui.list.ExchangeCouponView;

public class RewardItemViewHolder extends BaseItemHolder {
  public ExchangeCouponView rewardView;

  public RewardItemViewHolder(View itemView) {
    super(itemView);
    rewardView = (ExchangeCouponView) itemView;
  }
}
