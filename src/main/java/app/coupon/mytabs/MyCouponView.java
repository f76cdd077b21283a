/*
 * Callbacks the presenter uses to show a coupon list, an error or an empty state, plus setters for
 * its presenter and filter type.
 */
package app.coupon.mytabs;

import app.coupon.filter.CouponFilterType;
import app.coupon.filter.PresenterAware;
import app.coupon.list.item.ListItem;

import java.util.List;

public abstract interface MyCouponView
  extends PresenterAware<CouponListPresenter>
{
  public abstract void showCoupons(List<ListItem> items);
  
  public abstract void showError();
  
  public abstract void showEmpty();
  
  public abstract void setFragmentType(CouponFilterType fragmentType);
}
