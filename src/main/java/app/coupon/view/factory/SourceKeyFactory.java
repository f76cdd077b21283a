/*
 * Factory that builds a new CouponProductAdapter from the entry string on each get. The null check
 * after construction always passes, since a constructor never returns null.
 */
package app.coupon.view.factory;

import app.coupon.product.CouponProductAdapter;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public final class SourceKeyFactory implements dagger.internal.Factory {
    public final Provider<String> stringProvider;

    public SourceKeyFactory(Provider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        String from = stringProvider.get();
        CouponProductAdapter couponProductAdapter = new CouponProductAdapter(from);
        CoroutineUtils.requireNonNullMessage(couponProductAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return couponProductAdapter;
    }
}
