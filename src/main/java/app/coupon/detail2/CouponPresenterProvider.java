/*
 * Dagger-style factory for the detail presenter. Each get pulls the view, context, manager, coupon
 * and slave ids, entry string and repository from its providers. It then builds a new
 * CouponDetailPresenterImpl with a fresh DisposableHolder. The module is stored but never used.
 * CouponDetailFragment wraps this factory in DoubleCheck, so one presenter is built per screen,
 * and it shares the view provider's cached view.
 */
package app.coupon.detail2;

import android.content.Context;

import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.rx.DisposableHolder;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public final class CouponPresenterProvider implements dagger.internal.Factory {
    public final CouponDetailModule module;
    public final Provider<CouponDetailView2> viewProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MisaRiaManager> managerProvider;
    public final Provider<Long> couponIdProvider;
    public final Provider<Long> slaveIdProvider;
    public final Provider<String> fromProvider;
    public final Provider<CouponMainRepo> repoProvider;

    public CouponPresenterProvider(
        CouponDetailModule module,
        Provider<CouponDetailView2> viewProvider,
        Provider<Context> contextProvider,
        Provider<MisaRiaManager> managerProvider,
        Provider<Long> couponIdProvider,
        Provider<Long> slaveIdProvider,
        Provider<String> fromProvider,
        Provider<CouponMainRepo> repoProvider) {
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
        // Unboxing throws NullPointerException if an id provider returns null.
        long couponId = couponIdProvider.get();
        long slaveId = slaveIdProvider.get();
        String from = fromProvider.get();
        CouponMainRepo repo = repoProvider.get();

        // A new DisposableHolder per presenter keeps its subscriptions apart from any other
        // presenter's.
        CouponDetailPresenterImpl presenter = new CouponDetailPresenterImpl(
            context,
            view,
            new DisposableHolder(),
            manager,
            couponId,
            slaveId,
            from,
            repo);
        // A constructor result is never null, so this check always passes.
        CoroutineUtils.requireNonNullMessage(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
