package app.coupon.list;

import android.app.Activity;

import coupon.exchange.entry.CouponExchangeEntryView;
import app.ui.dialog.CoroutineUtils;

import f1.a.b;

import j1.a.a;

/**
 * Provider that builds a new exchange entry view for the current activity on each get.
 */
public final class CouponExchangeEntryViewFactory implements b {

    public final a<Activity> activityProvider;

    public CouponExchangeEntryViewFactory(a<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CouponExchangeEntryView get() {
        Activity activity = activityProvider.get();
        CouponExchangeEntryView exchangeEntryView = new CouponExchangeEntryView(activity);
        // This keeps the non-null provider contract. A freshly constructed view always passes it.
        CoroutineUtils.requireNonNullNamed(exchangeEntryView,
                "Cannot return null from a non-@Nullable @Provides method");
        return exchangeEntryView;
    }
}
