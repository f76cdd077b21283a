/*
 * Click handler for the empty-state button: moves the main view model to the full coupon list,
 * opened on the sub-tab that matches the layout's filter type.
 */
package app.coupon.mytabs;

import android.view.View;

import app.coupon.filter.CouponFilterType;
import app.coupon.filter.CouponPageType;

public class EmptyButtonClickListener
  implements android.view.View.OnClickListener
{
  public final MyCouponLayout layout;
  
  public EmptyButtonClickListener(MyCouponLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void onClick(View view)
  {
    CouponFilterType type = this.layout.fragmentType;
    // Gift and shipping types pick their own tab; any other type, null included, falls back to
    // coupon.
    String subTab = CouponFilterType.GIFT_COUPON == type ? "gift" : CouponFilterType.SHIPPING_COUPON == type ? "shipping" : "coupon";
    this.layout.viewModel.setDestination(CouponPageType.CouponList.getStopByScheme(),subTab);
  }
}
