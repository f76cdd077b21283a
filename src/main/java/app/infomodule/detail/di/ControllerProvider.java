/*
 * Factory that yields a new InfoModuleDetailLoader on each get call, wrapping a DisposableHolder
 * taken from the injected provider. A null module makes get throw NullPointerException.
 */
package app.infomodule.detail.di;

import app.rx.DisposableHolder;
import app.infomodule.ui.detail.InfoModuleDetailLoader;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerProvider implements Factory<InfoModuleDetailLoader> {
  public final DetailModule module;

  public final Provider<DisposableHolder> viewProvider;

  public ControllerProvider(DetailModule module, Provider<DisposableHolder> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoModuleDetailLoader get() {
    // The holder is fetched before the module null check, so the provider is still called once
    // even when get then throws.
    DisposableHolder holder = viewProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    InfoModuleDetailLoader loader = new InfoModuleDetailLoader(holder);
    CoroutineUtils.requireNonNullMessage(loader, "Cannot return null from a non-@Nullable @Provides method");
    return loader;
  }
}
