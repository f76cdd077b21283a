/*
 * Provider that creates a new InfoModuleRepository on every get call. It passes the repository a
 * DisposableHolder from the injected provider and applies the framework's non-null check before
 * returning it. The type it builds is the one InfoModelWrapperFactory's presenter is constructed
 * with.
 */
package app.infomodule.di2;

import app.infomodule.list.InfoModuleRepository;
import app.rx.DisposableHolder;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public final class InfoModuleDataFactory implements Provider {
  public final InfoModule module;
  public final Provider<DisposableHolder> modelProvider;

  public InfoModuleDataFactory(InfoModule module, Provider<DisposableHolder> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    InfoModuleRepository result = new InfoModuleRepository(modelProvider.get());
    CoroutineUtils.requireNonNullMessage(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
