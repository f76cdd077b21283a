/*
 * Loads the member's coupons for one filter type and hands them to MyCouponView as list entries.
 * The constructor registers itself with the view and subscribes to the manager's collect subject,
 * so each collect triggers loadCoupons, as do onResume and the fragment. Each load adds a Single
 * subscription to the shared disposable set, and its outcome selects showError, showEmpty or
 * showCoupons.
 */
package app.coupon.mytabs;

import com.torlanix.retrofit.TorlaNixApiClient;

import app.compat.rx.helper.FlowableHelper;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponListMapper;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.filter.CouponFilterType;
import app.coupon.list.item.CouponEntry;
import app.coupon.list.item.ListItem;
import app.coupon.model.CouponData;
import misaria.MisaRiaLayout;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class MyCouponPresenter
  implements CouponListPresenter
{
  /**
   * Set by the fragment after construction; null until onCreateView runs.
   */
  public MisaRiaLayout listView;
  public final CompositeDisposable disposables;
  public final MyCouponView couponView;
  public final CouponFilterType fragmentType;
  public final CouponMainRepo dataSource;
  
  public MyCouponPresenter(MisaRiaManager cm, MyCouponView view, CompositeDisposable disposables, CouponFilterType fragmentType, CouponMainRepo dataSource)
  {
    this.couponView = view;
    this.disposables = disposables;
    this.fragmentType = fragmentType;
    this.dataSource = dataSource;
    
    view.setPresenter(this);
    this.couponView.setFragmentType(fragmentType);
    
    // reload whenever the collected coupons change
    Disposable d = cm.collectSubject.subscribe((Consumer<Object>) list -> this.loadCoupons());
    if (d != null) {
      disposables.add(d);
    }
  }
  
  @Override
  public MisaRiaLayout getView()
  {
    return this.listView;
  }
  
  public final void loadCoupons()
  {
    CompositeDisposable disposables = this.disposables;
    
    CouponMainRepo repo = this.dataSource;
    CouponFilterType type = this.fragmentType;
    
    final CouponApi couponService = repo.couponService;
    int storeId = repo.storeId;
    // A null filter type sends null as the type argument.
    String memberCyteRoType = type != null ? type.getValue() : null;
    int couponQueryType = repo.couponQueryType;
    
    
    // Errors pass through the service's error consumer before reaching the observer, and
    // single(new ArrayList()) turns an empty stream into an empty list, which then shows the empty
    // state.
    Single<List<CouponData>> s = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService.getMemberCyteRoList(storeId, memberCyteRoType, couponQueryType)).doOnError(couponService.errorConsumer).map(new CouponListMapper(repo)).single(new ArrayList());
    
    // A new list for each load, filled only on success.
    final List<ListItem> items = new ArrayList();
    
    DisposableSingleObserver<List<CouponData>> observer = new DisposableSingleObserver<List<CouponData>>() {
      @Override
      public void onError(Throwable e) {
    	  MyCouponPresenter.this.couponView.showError();
      }
      @Override
      public void onSuccess(List<CouponData> t) {
        List<CouponData> coupons = t;
        if (coupons.isEmpty())
        {
        	MyCouponPresenter.this.couponView.showEmpty();
        }else{
        for (CouponData coupon : coupons)
        {
          // Percent discounts become card rows (type 3), price coupons ticket rows (4), the rest
          // ticket rows (1); for example [percent, price] gives types 3 and 4, then footer 2.
          if (coupon.isDiscountPercentType()) {
            items.add(new CouponEntry(3, coupon));
          } else if (coupon.isPriceType()) {
            items.add(new CouponEntry(4, coupon));
          }else{
        	  items.add(new CouponEntry(1, coupon));
          }
        }
        // The footer is added only when at least one coupon exists.
        items.add(new CouponMoreItem());
        MyCouponPresenter.this.couponView.showCoupons(items);
        }
      }
    };
    // Earlier loads are not cancelled, so overlapping loads each report to the view in the order
    // they finish.
    disposables.add((Disposable)s.subscribeWith(observer));
  }
  
  @Override
  public void onResume()
  {
    loadCoupons();
  }
}
