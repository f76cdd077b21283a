/*
 * Dagger factory that makes a new InfoAdapter on each get call. It throws NullPointerException
 * when built with a null module and checks that the adapter is non-null.
 */
package app.infomodule.di;

import app.infomodule.ui.InfoAdapter;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

public final class InfoBridgeFactory implements Factory {
  public final RecommendModule module;

  public InfoBridgeFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    InfoAdapter instance = new InfoAdapter();
    CoroutineUtils.requireNonNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
