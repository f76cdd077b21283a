/*
 * Dagger factory that builds a new RecommendPresenter on each get call, from the RecommendRepo its
 * provider returns. A null module makes get throw NullPointerException.
 */
package app.infomodule.di;

import app.infomodule.recommend.RecommendPresenter;
import app.infomodule.recommend.RecommendRepo;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPresenterFactory implements Factory {
  public final RecommendModule module;

  public final Provider<RecommendRepo> infoProvider;

  public InfoPresenterFactory(RecommendModule module,
      Provider<RecommendRepo> infoProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
  }

  @Override
  public Object get() {
    RecommendModule module = this.module;
    // The repository is requested before the module null check, so the provider runs even when get
    // then throws.
    RecommendRepo repo = infoProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    RecommendPresenter instance = new RecommendPresenter(repo);
    CoroutineUtils.requireNonNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
