package app.coupon.mytabs;

import androidx.fragment.app.Fragment;

import app.coupon.exchange.ResultCallback;
import app.ui.dialog.CoroutineUtils;

import f1.a.b;

import j1.a.a;

/**
 * Builds MyCouponLayout for the fragment's context with the analytics callback attached.
 */
public final class MyCouponLayoutFactory implements b {
  public final a<Fragment> fragmentProvider;

  public final a<ResultCallback> analyticsProvider;

  public MyCouponLayoutFactory(a<Fragment> fragmentProvider, a<ResultCallback> analyticsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    Fragment fragment = this.fragmentProvider.get();
    ResultCallback analytics = this.analyticsProvider.get();
    // Requires an attached fragment, because the layout is built from its context.
    MyCouponLayout myCouponLayout = new MyCouponLayout(fragment.getContext());
    myCouponLayout.setCouponAnalytics(analytics);
    CoroutineUtils.checkNotNullWithMessage(myCouponLayout, "Cannot return null from a non-@Nullable @Provides method");
    return myCouponLayout;
  }
}
