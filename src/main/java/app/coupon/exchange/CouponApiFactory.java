/*
 * Creates a new CouponApi on every get call and reads the account id from its provider each time.
 */
package app.coupon.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponApiFactory implements Factory<CouponApi> {
    public final Provider<String> accountIdProvider;

    public CouponApiFactory(Provider<String> accountIdProvider) {
        this.accountIdProvider = accountIdProvider;
    }

    @Override public CouponApi get() {
        return new CouponApi(
                accountIdProvider.get()
        );
    }
}
