package app.coupon.list;

import android.app.Activity;

import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.ResultCallback;
import app.ui.dialog.CoroutineUtils;

import f1.a.b;

import j1.a.a;

/**
 * Provider that builds a new coupon list view on every get.
 */
public final class CouponListViewFactory implements b {
  public final a<Activity> activityProvider;

  public final a<ResultCallback> couponAnalyticsProvider;

  public final a<MisaRiaManager> couponManagerProvider;

  public final a<CouponListView.OnCouponListRefreshedListener> listenerProvider;

  public CouponListViewFactory(a<Activity> activityProvider,
      a<ResultCallback> couponAnalyticsProvider,
      a<MisaRiaManager> couponManagerProvider,
      a<CouponListView.OnCouponListRefreshedListener> listenerProvider) {
    this.activityProvider = activityProvider;
    this.couponAnalyticsProvider = couponAnalyticsProvider;
    this.couponManagerProvider = couponManagerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CouponListView get() {
    // All four dependencies are fetched from their providers on each call, so each view receives
    // whatever instances those providers return at that moment.
    Activity activity = activityProvider.get();
    ResultCallback couponAnalytics = couponAnalyticsProvider.get();
    MisaRiaManager couponManager = couponManagerProvider.get();
    CouponListView.OnCouponListRefreshedListener listener = listenerProvider.get();
    CouponListView couponListView = new CouponListView(activity);
    // The coupon manager, analytics callback and refresh listener are all set before the view is
    // returned, so callers never see a partly wired view.
    couponListView.setCouponManager(couponManager);
    couponListView.setCouponAnalytics(couponAnalytics);
    couponListView.setOnCouponListRefreshedListener(listener);
    CoroutineUtils.requireNonNullNamed(
        couponListView,
        "Cannot return null from a non-@Nullable @Provides method");
    return couponListView;
  }
}
