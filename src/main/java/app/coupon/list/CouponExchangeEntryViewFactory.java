/*
 * Builds a CouponExchangeEntryView for dependency injection, reading the Activity from its
 * provider on every get() call and returning a new view bound to that activity each time.
 */
package app.coupon.list;

import android.app.Activity;

import coupon.exchange.entry.CouponExchangeEntryView;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponExchangeEntryViewFactory implements Factory {

    public final Provider<Activity> activityProvider;

    public CouponExchangeEntryViewFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CouponExchangeEntryView get() {
        Activity activity = activityProvider.get();
        CouponExchangeEntryView exchangeEntryView = new CouponExchangeEntryView(activity);
        // The view was just constructed with new, so it cannot be null here; the check only keeps
        // the provider contract.
        CoroutineUtils.requireNonNullNamed(exchangeEntryView,
                "Cannot return null from a non-@Nullable @Provides method");
        return exchangeEntryView;
    }
}
