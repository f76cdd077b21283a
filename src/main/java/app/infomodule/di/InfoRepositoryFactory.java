/*
 * Dagger factory that builds a new RecommendRepo on each get call, around the DisposableHolder its
 * provider returns. A null module makes get throw NullPointerException.
 */
package app.infomodule.di;

import app.rx.DisposableHolder;
import app.infomodule.recommend.RecommendRepo;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoRepositoryFactory implements Factory {
  public final RecommendModule module;

  public final Provider<DisposableHolder> apiProvider;

  public InfoRepositoryFactory(RecommendModule module,
      Provider<DisposableHolder> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    RecommendModule module = this.module;
    // The holder is fetched before the module null check, so the provider runs even when get then
    // throws.
    DisposableHolder disposables = apiProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    RecommendRepo instance = new RecommendRepo(disposables);
    CoroutineUtils.requireNonNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
