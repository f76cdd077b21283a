/*
 * Factory that builds a new InfoDetailAdapter on every get call. It throws NullPointerException
 * when it was built with a null module, and it checks the new adapter against null before
 * returning it.
 */
package app.infomodule.detail.di;

import app.infomodule.ui.detail.InfoDetailAdapter;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

public final class BasketProvider implements Factory<InfoDetailAdapter> {
  public final DetailModule module;

  public BasketProvider(DetailModule module) {
    this.module = module;
  }

  @Override
  public InfoDetailAdapter get() {
    if (module == null) {
      throw new NullPointerException();
    }
    InfoDetailAdapter adapter = new InfoDetailAdapter();
    CoroutineUtils.requireNonNullMessage(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
