/*
 * Hosts one coupon tab. onCreate reads the filter type, builds a per-fragment Dagger component and
 * creates the list layout, its presenter, the coupon presenter and the coupon layout; onCreateView
 * then links them, builds the adapter and adds the layout to the inflated root. Loading runs on
 * every resume. The holder's subscriptions are cleared on stop, while the presenter's set, which
 * also holds its reload subscription, is cleared only on destroy.
 */
package app.coupon.mytabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.coupon.CouponModule;
import app.coupon.ViewIds;
import app.coupon.LayoutRes;
import misaria.MisaRiaLayout;
import misaria.MisaRiaPresenterImpl;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.filter.CouponFilterType;
import app.di.module.DaggerAppComponent;
import coupon.main.CouponMainViewModel;
import app.resources.string.StringIds;
import app.rx.DisposableHolder;
import app.ui.DisposableFragment;
import app.ui.dialog.CoroutineUtils;

import io.reactivex.disposables.CompositeDisposable;

public class MyCouponFragment
  extends DisposableFragment
{
  public MisaRiaLayout presenter;
  public CouponFilterType fragmentType;
  public LinearLayout rootContainer;
  public MisaRiaPresenterImpl listPresenter;
  public MyCouponPresenter couponPresenter;
  public MyCouponLayout couponLayout;
  public final DisposableHolder disposableHolder = new DisposableHolder();
  
  public MyCouponFragment() {}
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The arguments must hold a CouponFilterType under this key; a missing bundle throws here and
    // a missing value trips the null check below.
    this.fragmentType = ((CouponFilterType)getArguments().getSerializable("com.torlanix.module.coupon.ui.my.coupon.type"));
    DaggerAppComponent component = (DaggerAppComponent)CouponModule.getInstance().component;
    if (component == null) {
      throw new NullPointerException();
    }
    DisposableHolder disposableHolder = this.disposableHolder;
    if (disposableHolder == null) {
      throw new NullPointerException();
    }
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    
    // This fragment always binds false as the expired flag in its component.
    Boolean isExpiredCoupon = Boolean.FALSE;
    CoroutineUtils.requireNonNull(isExpiredCoupon);
    CouponFilterType fragmentType = this.fragmentType;
    if (fragmentType == null) {
      throw new NullPointerException();
    }
    CoroutineUtils.requireSetClass(this, Fragment.class);
    CoroutineUtils.requireSetClass(isExpiredCoupon, Boolean.class);
    CoroutineUtils.requireSetClass(disposableHolder, DisposableHolder.class);
    CoroutineUtils.requireSetClass(compositeDisposable, CompositeDisposable.class);
    CoroutineUtils.requireSetClass(fragmentType, CouponFilterType.class);
    // Component scoped to this fragment; the five bound values come back through its fields and
    // providers below.
    DaggerAppComponent.FragmentComponent fragmentComponent = component.new FragmentComponent(this, isExpiredCoupon, disposableHolder, compositeDisposable, fragmentType);
    
    this.presenter = fragmentComponent.misaRiaLayoutProvider.get();
    // The list presenter takes the holder, the flag and a repository from the fragment component.
    this.listPresenter = new MisaRiaPresenterImpl(component.misaRiaManagerProvider.get(), fragmentComponent.misaRiaLayoutProvider.get(), fragmentComponent.disposableHolder, fragmentComponent.flag, component.pendingCouponStoreProvider.get(), fragmentComponent.createCouponMainRepo());
    
    MisaRiaManager cm = component.misaRiaManagerProvider.get();
    MyCouponView view = fragmentComponent.myCouponLayoutProvider.get();
    CompositeDisposable disposables = fragmentComponent.compositeDisposable;
    CouponFilterType filterType = fragmentComponent.couponFilterType;
    CouponMainRepo dataSource = fragmentComponent.createCouponMainRepo();
    
    this.couponPresenter = new MyCouponPresenter(cm, view, disposables, filterType, dataSource);
    // onCreateView sets up and shows this instance, while the coupon presenter reports to the view
    // obtained above; both come from the same provider.
    this.couponLayout = fragmentComponent.myCouponLayoutProvider.get();
    return;
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(LayoutRes.my_coupon_layout, container, false);
    this.rootContainer = ((LinearLayout)view.findViewById(ViewIds.outer_linear_layout));
    this.presenter.setPresenter(this.listPresenter);
    this.couponPresenter.listView = this.presenter;
    // Order matters: the view model and presenter must be set before setupAdapter, which copies
    // both into the new adapter.
    this.couponLayout.setViewModel(new ViewModelProvider(requireActivity()).get(CouponMainViewModel.class));
    this.couponLayout.setPresenter(this.couponPresenter);
    this.couponLayout.setupAdapter(this.fragmentType);
    // Added again on each view creation; onDestroyView removes it so this layout, created once in
    // onCreate, can be attached again, since adding a view that still has a parent throws.
    this.rootContainer.addView(this.couponLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    return view;
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Ends the presenter's subscriptions, its reload-on-collect subscription included, only when
    // the fragment is destroyed.
    this.couponPresenter.disposables.clear();
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    this.rootContainer.removeAllViews();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Sends the screen name to analytics before each reload; the layout's analytics must already
    // be set or this throws.
    this.couponLayout.analytics.onResult(this.couponLayout.getContext().getString(StringIds.ga_my_cytero));
    this.couponPresenter.loadCoupons();
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    // clear, unlike dispose, leaves the set usable, so subscriptions added after a restart still
    // work.
    this.disposableHolder.compositeDisposable.clear();
  }
}
