/*
 * Builds a new CouponDetailView2 on the given activity on each get, and hands it the analytics
 * callback and entry string before returning it. The fragment's DoubleCheck makes the first view
 * built the shared one.
 */
package app.coupon.detail2;

import android.app.Activity;

import app.coupon.exchange.ResultCallback;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public final class CouponViewProvider implements dagger.internal.Factory {
    public final CouponDetailModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<ResultCallback> analyticsProvider;
    public final Provider<String> fromProvider;

    public CouponViewProvider(
        CouponDetailModule module,
        Provider<Activity> activityProvider,
        Provider<ResultCallback> analyticsProvider,
        Provider<String> fromProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.fromProvider = fromProvider;
    }

    @Override
    public Object get() {
        Activity activity = activityProvider.get();
        // In the fragment's wiring this callback comes from the component's messageSinkProvider.
        ResultCallback analytics = analyticsProvider.get();
        String from = fromProvider.get();

        CouponDetailView2 listView = new CouponDetailView2(activity);
        listView.setCouponAnalytics(analytics);
        listView.setFrom(from);
        CoroutineUtils.requireNonNullMessage(listView, "Cannot return null from a non-@Nullable @Provides method");
        return listView;
    }
}
