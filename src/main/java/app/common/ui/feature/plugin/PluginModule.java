/*
 * Describes a plugin by its class, its name, its initializer and a coupon repository, and init
 * receives the Application. The class, initializer and repository getters are marked non-null.
 */
package app.common.ui.feature.plugin;

import android.app.Application;

import androidx.annotation.NonNull;

import app.common.ui.feature.Initializer;

public interface PluginModule {

    @NonNull
    Class getPluginClass();

    String getPluginName();

    @NonNull
    Initializer getInitializer();

    void init(Application application);

    @NonNull
    CouponRepository getRepository();
}
