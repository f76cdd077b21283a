/*
 * Creates a CyteRoPrefs bound to the Context from the context provider, for DaggerAppComponent's
 * cyteRoPrefsProvider.
 */
package app.di.module;

import android.content.Context;

import cytero.CyteRoPrefs;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory
        implements Factory<CyteRoPrefs> {
    public final AppModule module;

    public final Provider<Context> contextProvider;

    public StorageFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CyteRoPrefs get() {
        AppModule module = this.module;
        // The context is fetched before the module check, so ContextFactory runs and
        // TorlaNixApp.appContext is read even when a null module then makes this throw.
        Context context = contextProvider.get();
        if (module == null) {
            throw null;
        }
        CyteRoPrefs prefs = new CyteRoPrefs(context);
        CoroutineUtils.requireNonNullMessage(prefs, "Cannot return null from a non-@Nullable @Provides method");
        return prefs;
    }
}
