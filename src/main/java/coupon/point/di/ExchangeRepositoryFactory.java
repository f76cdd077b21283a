package coupon.point.di;

import app.rx.DisposableHolder;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.pointexchange.ExchangeModel;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines the coupon repo and a disposable holder into an ExchangeModel; a new instance is built
 * on every get().
 */
public final class ExchangeRepositoryFactory implements Factory {
  public final Provider<CouponMainRepo> couponDataProvider;

  public final Provider<DisposableHolder> storeProvider;

  public ExchangeRepositoryFactory(Provider<CouponMainRepo> couponDataProvider,
      Provider<DisposableHolder> storeProvider) {
    this.couponDataProvider = couponDataProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    CouponMainRepo couponData = couponDataProvider.get();
    DisposableHolder store = storeProvider.get();
    // The order of the arguments matches the ExchangeModel constructor: coupon data first, then the
    // disposable holder.
    ExchangeModel repository = new ExchangeModel(couponData, store);
    CoroutineUtils.requireNonNullMessage(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
