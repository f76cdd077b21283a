/*
 * Creates a new PendingCouponStore on each get call from the provided Context.
 */
package app.coupon.exchange;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingCouponStoreFactory implements Factory {
    public final Provider<Context> contextProvider;

    public PendingCouponStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override public Object get() {
        return new PendingCouponStore(
                contextProvider.get()
        );
    }
}
