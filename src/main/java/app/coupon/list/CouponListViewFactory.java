/*
 * Builds a CouponListView for dependency injection. Each get() pulls the activity, analytics
 * callback, coupon manager and refresh listener from their providers, then hands them to a new
 * view through its setters, so the view is fully wired before it is returned. Every call returns a
 * new view.
 */
package app.coupon.list;

import android.app.Activity;

import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.ResultCallback;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListViewFactory implements Factory {
  public final Provider<Activity> activityProvider;

  public final Provider<ResultCallback> couponAnalyticsProvider;

  public final Provider<MisaRiaManager> couponManagerProvider;

  public final Provider<CouponListView.OnCouponListRefreshedListener> listenerProvider;

  public CouponListViewFactory(Provider<Activity> activityProvider,
      Provider<ResultCallback> couponAnalyticsProvider,
      Provider<MisaRiaManager> couponManagerProvider,
      Provider<CouponListView.OnCouponListRefreshedListener> listenerProvider) {
    this.activityProvider = activityProvider;
    this.couponAnalyticsProvider = couponAnalyticsProvider;
    this.couponManagerProvider = couponManagerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CouponListView get() {
    // All four providers are read before the view is built, so each view takes exactly one get()
    // from each provider.
    Activity activity = activityProvider.get();
    ResultCallback couponAnalytics = couponAnalyticsProvider.get();
    MisaRiaManager couponManager = couponManagerProvider.get();
    CouponListView.OnCouponListRefreshedListener listener = listenerProvider.get();
    CouponListView couponListView = new CouponListView(activity);
    couponListView.setCouponManager(couponManager);
    couponListView.setCouponAnalytics(couponAnalytics);
    couponListView.setOnCouponListRefreshedListener(listener);
    CoroutineUtils.requireNonNullNamed(
        couponListView,
        "Cannot return null from a non-@Nullable @Provides method");
    return couponListView;
  }
}
