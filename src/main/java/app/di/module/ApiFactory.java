/*
 * Supplies AppConfig.getShopId() as an Integer, raising NullPointerException through throw null
 * when the module is null.
 */
package app.di.module;

import app.settings.AppConfig;
import dagger.internal.Factory;

public final class ApiFactory
        implements Factory<Integer> {
    public final AppModule module;

    public ApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        if (module == null) {
            throw null;
        }
        return AppConfig.getShopId();
    }
}
