/*
 * Dagger factory that builds a new StoreCouponListViewModel on each get(). It passes in whatever
 * CouponMainRepo the provider supplies at that moment.
 */
package app.coupon.store.ui;

import androidx.lifecycle.ViewModel;

import app.coupon.exchange.CouponMainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDataWrapperFactory implements Factory<ViewModel> {
  public final Provider<CouponMainRepo> couponDataProvider;

  public CouponDataWrapperFactory(Provider<CouponMainRepo> couponDataProvider) {
    this.couponDataProvider = couponDataProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked again on every call, so whether view models share one repo depends on
    // how CouponMainRepo is bound.
    return new StoreCouponListViewModel(couponDataProvider.get());
  }
}
