/*
 * Returns the value of MigrationPreferences.getInstance(), failing first with NullPointerException
 * when the module is null.
 */
package app.di.module;

import app.core.MigrationPreferences;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

public final class SingletonFactory
        implements Factory<MigrationPreferences> {
    public final AppModule module;

    public SingletonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MigrationPreferences get() {
        if (module == null) {
            throw null;
        }
        // The shared instance comes from MigrationPreferences itself; this factory adds no caching
        // of its own.
        MigrationPreferences preferences = MigrationPreferences.getInstance();
        CoroutineUtils.requireNonNullMessage(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
