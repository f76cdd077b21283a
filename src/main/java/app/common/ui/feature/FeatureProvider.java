/*
 * Exposes optional feature modules of several kinds. Every getter marked Nullable can return null,
 * and callers must handle that case when a feature is absent. It also exposes a cart view
 * component and a route provider, neither of which is annotated.
 */
package app.common.ui.feature;

import androidx.annotation.Nullable;

import app.module.api.base.ModuleInitializer;
import app.module.api.config.ShoppingCartView;
import app.module.api.config.ConfigurableModuleInitializer;
import app.module.api.descriptor.ModuleDescriptor;
import app.common.feature.module.FeatureModule;
import app.common.ui.feature.plugin.PluginModule;
import app.module.api.versioned.VersionedModuleInitializer;

public interface FeatureProvider {

    /**
     * Both this getter and get4thFeature return a ModuleInitializer.
     */
    @Nullable
    ModuleInitializer getFirstFeature();

    @Nullable
    FeatureModule getSecondFeature();

    @Nullable
    VersionedModuleInitializer getThirdFeature();

    @Nullable
    ModuleDescriptor getFourthFeature();

    @Nullable
    PluginModule getFifthFeature();

    @Nullable
    ConfigurableModuleInitializer getSixthFeature();

    @Nullable
    FeatureActivityNames get3rdFeature();

    @Nullable
    ModuleInitializer get4thFeature();

    /**
     * Returns a ShoppingCartView and, unlike the feature getters, carries no Nullable annotation.
     */
    ShoppingCartView getRepositoryComponent();

    /** The routes of the app's own screens that a feature opens by class. */
    RouteProvider routeProvider();

}
