package app.coupon.view.factory;

import app.coupon.product.CouponProductAdapter;
import app.ui.dialog.CoroutineUtils;

import j1.a.a;

/**
 * Builds a new CouponProductAdapter from the provided string on every get call; no caching.
 */
public final class SourceKeyFactory implements f1.a.b {
    public final a<String> stringProvider;

    public SourceKeyFactory(a<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        String from = stringProvider.get();
        CouponProductAdapter couponProductAdapter = new CouponProductAdapter(from);
        CoroutineUtils.checkNotNull(couponProductAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return couponProductAdapter;
    }
}
