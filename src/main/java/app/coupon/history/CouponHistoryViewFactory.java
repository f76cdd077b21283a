/*
 * Builds a new history view for the given activity on each get call and registers the refresh
 * listener on it. The fragment wraps this factory in DoubleCheck, so one view instance is reused
 * there.
 */
package app.coupon.history;

import android.app.Activity;

import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHistoryViewFactory implements Factory {
    public final Provider<Activity> activityProvider;

    public final Provider<CouponHistoryView2.OnHistoryRefreshedListener> refreshListenerProvider;

    public CouponHistoryViewFactory(Provider<Activity> activityProvider, Provider<CouponHistoryView2.OnHistoryRefreshedListener> refreshListenerProvider) {
        this.activityProvider = activityProvider;
        this.refreshListenerProvider = refreshListenerProvider;
    }

    @Override
    public Object get() {
        Activity activity = this.activityProvider.get();
        CouponHistoryView2.OnHistoryRefreshedListener listener = this.refreshListenerProvider.get();
        CouponHistoryView2 view = new CouponHistoryView2(activity);
        view.setOnCouponHistoryRefreshedListener(listener);
        CoroutineUtils.requireNonNullMessage(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
