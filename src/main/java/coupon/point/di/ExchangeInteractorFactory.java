package coupon.point.di;

import app.core.module.coupon.ui.pointexchange.ExchangeInteractor;
import app.core.module.coupon.ui.pointexchange.ExchangeRepo;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ExchangeInteractor on every get(), wrapping whatever repo the provider supplies.
 */
public final class ExchangeInteractorFactory implements Factory {
  public final Provider<ExchangeRepo> repositoryProvider;

  public ExchangeInteractorFactory(Provider<ExchangeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    ExchangeRepo repository = repositoryProvider.get();
    ExchangeInteractor interactor = new ExchangeInteractor(repository);
    CoroutineUtils.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
