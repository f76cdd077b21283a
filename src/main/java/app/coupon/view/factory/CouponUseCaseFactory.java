package app.coupon.view.factory;

import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.product.CouponProductPresenter;
import app.rx.DisposableHolder;
import app.ui.dialog.CoroutineUtils;

import j1.a.a;

/**
 * Builds a new CouponProductPresenter on each get, pulling every dependency fresh from its
 * provider.
 */
public final class CouponUseCaseFactory implements f1.a.b {
    public final a<MisaRiaManager> managerProvider;
    public final a<DisposableHolder> disposablesProvider;
    public final a<String> fromProvider;
    public final a<Long> couponIdProvider;
    public final a<Long> slaveIdProvider;
    public final a<CouponMainRepo> repoProvider;

    public CouponUseCaseFactory(
        a<MisaRiaManager> managerProvider,
        a<DisposableHolder> disposablesProvider,
        a<String> fromProvider,
        a<Long> couponIdProvider,
        a<Long> slaveIdProvider,
        a<CouponMainRepo> repoProvider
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
        // Unboxing the Long throws NullPointerException if the provider yields null.
        long couponId = couponIdProvider.get();
        long slaveId = slaveIdProvider.get();
        CouponMainRepo repo = repoProvider.get();

        CouponProductPresenter productPresenter = new CouponProductPresenter(manager, disposables, from, couponId, slaveId, repo);
        CoroutineUtils.checkNotNull(productPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return productPresenter;
    }
}
