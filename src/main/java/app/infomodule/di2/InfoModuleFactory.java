/*
 * Provider that returns a newly built InfoAdapter on every get call, with no dependencies, after
 * the framework's non-null check.
 */
package app.infomodule.di2;

import app.infomodule.ui.InfoAdapter;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public final class InfoModuleFactory implements Provider {
  public final InfoModule module;

  public InfoModuleFactory(InfoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    InfoAdapter result = new InfoAdapter();  // <-- constructs the adapter
    // Throws with the given message if the result were null.
    CoroutineUtils.requireNonNullMessage(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
