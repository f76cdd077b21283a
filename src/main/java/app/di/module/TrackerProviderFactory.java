/*
 * Builds a TrackerProvider as the CouponObserver for injection, after requiring a non-null
 * AppModule.
 */
package app.di.module;

import app.coupon.exchange.CouponObserver;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

public final class TrackerProviderFactory
        implements Factory<CouponObserver> {
    public final AppModule module;

    public TrackerProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CouponObserver get() {
        AppModule module = this.module;
        if (module == null) {
            throw null;
        }
        // Creates a new instance on each get; DaggerAppComponent's couponObserverProvider keeps
        // only the first one.
        TrackerProvider trackerProvider = new TrackerProvider(module);
        CoroutineUtils.requireNonNullMessage(trackerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return trackerProvider;
    }
}
