/*
 * A CouponObserver with no behaviour of its own, built by TrackerProviderFactory.
 */
package app.di.module;

import app.coupon.exchange.CouponObserver;

public class TrackerProvider implements CouponObserver {
    public TrackerProvider(AppModule module) {
    }
}
