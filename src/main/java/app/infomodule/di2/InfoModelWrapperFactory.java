/*
 * Provider that builds a new InfoModulePresenter on every get call. It feeds the presenter a
 * repository from the injected repository provider, then runs the framework's non-null check with
 * the standard message before returning it.
 */
package app.infomodule.di2;

import app.infomodule.list.InfoModulePresenter;
import app.infomodule.list.InfoModuleRepository;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public final class InfoModelWrapperFactory implements Provider {

  public final InfoModule module;
  public final Provider<InfoModuleRepository> modelProvider;

  public InfoModelWrapperFactory(InfoModule module, Provider<InfoModuleRepository> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // A fresh presenter is made per call and none is cached here.
    InfoModulePresenter result = new InfoModulePresenter(modelProvider.get());
    CoroutineUtils.requireNonNullMessage(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
