package app.coupon.store.ui;

import app.coupon.exchange.CouponMainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDataWrapperFactory implements Factory {
  public final Provider<CouponMainRepo> couponDataProvider;

  public CouponDataWrapperFactory(Provider<CouponMainRepo> couponDataProvider) {
    this.couponDataProvider = couponDataProvider;
  }

  @Override
  public Object get() {
    // Unlike the other factories here, the result is returned without a non-null check.
    return new CouponDataWrapper(couponDataProvider.get());
  }
}
