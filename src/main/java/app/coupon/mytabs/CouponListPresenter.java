/*
 * Lets views trigger a reload through onResume and reach the presenter's MisaRiaLayout.
 */
package app.coupon.mytabs;

import misaria.MisaRiaLayout;

public abstract interface CouponListPresenter
{
  public abstract void onResume();
  
  public abstract MisaRiaLayout getView();
}
