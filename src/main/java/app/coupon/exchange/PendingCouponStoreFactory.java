package app.coupon.exchange;

import android.content.Context;

import f1.a.b;

import j1.a.a;

public final class PendingCouponStoreFactory implements b {
    public final a<Context> contextProvider;

    public PendingCouponStoreFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new store for each get(), using the context supplied at that time.
     */
    @Override public Object get() {
        return new PendingCouponStore(
                contextProvider.get()
        );
    }
}
