package app.coupon.exchange;

import f1.a.b;

import j1.a.a;

public final class CouponApiFactory implements b {
    public final a<String> accountIdProvider;

    public CouponApiFactory(a<String> accountIdProvider) {
        this.accountIdProvider = accountIdProvider;
    }

    /**
     * Reads the account id on each get(), so every instance picks up the current value.
     */
    @Override public Object get() {
        return new CouponApi(
                accountIdProvider.get()
        );
    }
}
