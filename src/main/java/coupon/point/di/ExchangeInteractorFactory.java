/*
 * Dagger provider for ExchangePresenter. It runs the newly built presenter through a null check
 * carrying Dagger's standard message, then returns it as a plain Object that callers must cast.
 */
package coupon.point.di;

import app.coupon.pointexchange.ExchangePresenter;
import app.coupon.pointexchange.ExchangeModel;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ExchangePresenter on every get(), wrapping whatever repo the provider supplies.
 */
public final class ExchangeInteractorFactory implements Factory {
  public final Provider<ExchangeModel> repositoryProvider;

  public ExchangeInteractorFactory(Provider<ExchangeModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // The provider is asked for a model on every call, so how ExchangeModel is scoped decides
    // whether presenters share one model.
    ExchangeModel repository = repositoryProvider.get();
    ExchangePresenter interactor = new ExchangePresenter(repository);
    CoroutineUtils.requireNonNullMessage(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
