/*
 * Click handler for the layout's action button that asks the layout's current presenter to load
 * the coupon list again.
 */
package app.coupon.mytabs;

import android.view.View;

public class ActionButtonClickListener
  implements android.view.View.OnClickListener
{
  public final MyCouponLayout layout;
  
  public ActionButtonClickListener(MyCouponLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void onClick(View v)
  {
    this.layout.presenter.onResume();
  }
}
