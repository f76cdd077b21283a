/*
 * Supplies the application context stored in TorlaNixApp.appContext, after checking that the
 * module is non-null.
 */
package app.di.module;

import android.content.Context;

import app.core.TorlaNixApp;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

public final class ContextFactory
        implements Factory<Context> {
    public final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        if (module == null) {
            throw null;
        }
        // Read at the first get, so appContext must be assigned before the component's context is
        // first requested.
        Context context = TorlaNixApp.appContext;
        CoroutineUtils.requireNonNullMessage(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
