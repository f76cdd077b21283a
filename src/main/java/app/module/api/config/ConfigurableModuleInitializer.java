/*
 * Named module initialized with the Application that also returns a non-null ShoppingCartView as
 * its config.
 */
package app.module.api.config;

import android.app.Application;

import androidx.annotation.NonNull;

public interface ConfigurableModuleInitializer {
    String getName();
    void initialize(Application application);

    @NonNull
    ShoppingCartView getConfig();
}
