/*
 * Dagger factory that builds a new MyCouponLayout on each get from the provided fragment's context
 * and gives it the analytics callback that the fragment's onResume later uses.
 */
package app.coupon.mytabs;

import androidx.fragment.app.Fragment;

import app.coupon.exchange.ResultCallback;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponLayoutFactory implements Factory {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<ResultCallback> analyticsProvider;

  public MyCouponLayoutFactory(Provider<Fragment> fragmentProvider, Provider<ResultCallback> analyticsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    Fragment fragment = this.fragmentProvider.get();
    ResultCallback analytics = this.analyticsProvider.get();
    // The fragment must be attached so its context is not null.
    MyCouponLayout myCouponLayout = new MyCouponLayout(fragment.getContext());
    myCouponLayout.setCouponAnalytics(analytics);
    CoroutineUtils.requireNonNullMessage(myCouponLayout, "Cannot return null from a non-@Nullable @Provides method");
    return myCouponLayout;
  }
}
