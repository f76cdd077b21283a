/*
 * Collects the card's current coupon through its presenter when the login-prompt dialog's button
 * is tapped, whichever button index arrives.
 */
package app.coupon.ui.list;

import android.content.DialogInterface;

public class TakeConfirmListener implements DialogInterface.OnClickListener {

  public final AvailableCouponView owner;

  public TakeConfirmListener(AvailableCouponView owner) {

    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialog, int which) {

    owner.presenter.collectCoupon(owner.coupon);

  }
}
