/*
 * Creates a new AppPreferences on each get, once the held module is found non-null.
 */
package app.di.module;

import app.core.AppPreferences;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

public final class DefaultsFactory
        implements Factory<AppPreferences> {
    public final AppModule module;

    public DefaultsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppPreferences get() {
        if (module == null) {
            throw null;
        }
        // Within DaggerAppComponent this runs once, so every CouponMainRepo receives the same
        // instance.
        AppPreferences preferences = new AppPreferences();
        CoroutineUtils.requireNonNullMessage(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
