/*
 * List view holder for the "more" button. It finds the button once and applies the theme's
 * primary-button styling when the holder is created, so the styling happens once per holder rather
 * than on every bind.
 */
package app.coupon.ui.ticket;

import android.view.View;
import android.widget.TextView;

import app.theme.ThemeColorManager;
import app.coupon.ViewIds;
import app.coupon.list.holder.BaseItemHolder;

public class MoreButtonViewHolder extends BaseItemHolder {

  public TextView moreButton;

  public MoreButtonViewHolder(View itemView) {
    super(itemView);
    moreButton = (TextView) itemView.findViewById(ViewIds.my_coupon_more_button);
    ThemeColorManager.getInstance().applyPrimaryButton(moreButton);
  }
}
