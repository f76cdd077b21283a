/*
 * Dagger-style factory for the product screen's presenter. Each get reads the manager, disposable
 * holder, entry string, coupon and slave ids and repository from its providers, and returns a new
 * CouponProductPresenter. Unlike the detail presenter provider, it takes the DisposableHolder from
 * a provider, so whether presenters share one depends on what that provider returns.
 */
package app.coupon.view.factory;

import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.product.CouponProductPresenter;
import app.rx.DisposableHolder;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public final class CouponUseCaseFactory implements dagger.internal.Factory {
    public final Provider<MisaRiaManager> managerProvider;
    public final Provider<DisposableHolder> disposablesProvider;
    public final Provider<String> fromProvider;
    public final Provider<Long> couponIdProvider;
    public final Provider<Long> slaveIdProvider;
    public final Provider<CouponMainRepo> repoProvider;

    public CouponUseCaseFactory(
        Provider<MisaRiaManager> managerProvider,
        Provider<DisposableHolder> disposablesProvider,
        Provider<String> fromProvider,
        Provider<Long> couponIdProvider,
        Provider<Long> slaveIdProvider,
        Provider<CouponMainRepo> repoProvider
    ) {
        this.managerProvider = managerProvider;
        this.disposablesProvider = disposablesProvider;
        this.fromProvider = fromProvider;
        this.couponIdProvider = couponIdProvider;
        this.slaveIdProvider = slaveIdProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        MisaRiaManager manager = managerProvider.get();
        DisposableHolder disposables = disposablesProvider.get();
        String from = fromProvider.get();
        // Unboxing throws NullPointerException when an id provider yields null.
        long couponId = couponIdProvider.get();
        long slaveId = slaveIdProvider.get();
        CouponMainRepo repo = repoProvider.get();

        CouponProductPresenter productPresenter = new CouponProductPresenter(manager, disposables, from, couponId, slaveId, repo);
        // This check cannot fail, since a constructor never returns null.
        CoroutineUtils.requireNonNullMessage(productPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return productPresenter;
    }
}
