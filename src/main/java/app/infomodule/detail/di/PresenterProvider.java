/*
 * Factory that builds a new InfoModuleDetailPresenter on each get call, fed with a loader taken
 * from the injected loader provider. Like the other detail factories, it throws
 * NullPointerException for a null module and rejects a null result.
 */
package app.infomodule.detail.di;

import app.infomodule.ui.detail.InfoModuleDetailLoader;
import app.infomodule.ui.detail.InfoModuleDetailPresenter;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<InfoModuleDetailPresenter> {
  public final DetailModule module;

  public final Provider<InfoModuleDetailLoader> viewProvider;

  public PresenterProvider(DetailModule module, Provider<InfoModuleDetailLoader> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoModuleDetailPresenter get() {
    // The loader is obtained before the module null check, so a null module still triggers one
    // provider call before get throws.
    InfoModuleDetailLoader view = viewProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    InfoModuleDetailPresenter presenter = new InfoModuleDetailPresenter(view);
    CoroutineUtils.requireNonNullMessage(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
