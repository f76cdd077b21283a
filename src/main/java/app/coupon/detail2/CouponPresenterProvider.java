package app.coupon.detail2;

import android.content.Context;

import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.rx.DisposableHolder;
import app.ui.dialog.CoroutineUtils;

import j1.a.a;

/**
 * Builds a fresh detail presenter with its own DisposableHolder; the fragment wraps this so one
 * presenter is kept per fragment.
 */
public final class CouponPresenterProvider implements f1.a.b {
    public final CouponDetailModule module;
    public final a<CouponDetailView2> viewProvider;
    public final a<Context> contextProvider;
    public final a<MisaRiaManager> managerProvider;
    public final a<Long> couponIdProvider;
    public final a<Long> slaveIdProvider;
    public final a<String> fromProvider;
    public final a<CouponMainRepo> repoProvider;

    public CouponPresenterProvider(
        CouponDetailModule module,
        a<CouponDetailView2> viewProvider,
        a<Context> contextProvider,
        a<MisaRiaManager> managerProvider,
        a<Long> couponIdProvider,
        a<Long> slaveIdProvider,
        a<String> fromProvider,
        a<CouponMainRepo> repoProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.couponIdProvider = couponIdProvider;
        this.slaveIdProvider = slaveIdProvider;
        this.fromProvider = fromProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        CouponDetailView2 view = viewProvider.get();
        Context context = contextProvider.get();
        MisaRiaManager manager = managerProvider.get();
        // Unboxing throws NullPointerException if a provider yields null.
        long couponId = couponIdProvider.get();
        long slaveId = slaveIdProvider.get();
        String from = fromProvider.get();
        CouponMainRepo repo = repoProvider.get();

        CouponDetailPresenterImpl presenter = new CouponDetailPresenterImpl(
            context,
            view,
            new DisposableHolder(),
            manager,
            couponId,
            slaveId,
            from,
            repo);
        CoroutineUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
