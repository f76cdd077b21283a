/*
 * Plugs the coupon feature into the host app. Each constructor call records itself in a static
 * field. init casts the host Application to FeatureProvider and builds a DaggerAppComponent from
 * that provider's module config. The remaining overrides return the initializer, the plugin name
 * and class, and the repository. init must run before anything reads component, because
 * CouponDetailFragment casts that field to DaggerAppComponent when it builds its screen.
 */
package app.coupon;

import android.app.Application;

import androidx.annotation.NonNull;

import app.common.ui.feature.FeatureProvider;
import app.common.ui.feature.Initializer;
import app.common.ui.feature.plugin.CouponRepository;
import app.common.ui.feature.plugin.PluginModule;
import app.core.AppInitCallback;
import app.core.TorlaNixApp;
import app.coupon.list.CouponFeature;
import app.coupon.selectstore.CouponSelectStoreFragment;
import app.di.module.AppComponent;
import app.di.module.AppModule;
import app.di.module.DaggerAppComponent;
import app.module.api.descriptor.ModuleConfig;

public class CouponModule implements PluginModule {

    /**
     * Set by every constructor call, so it points at the most recently created module.
     */
    public static CouponModule instance;
    public FeatureProvider application;
    public AppComponent component;

    public CouponModule() {
        instance = this;
    }

    public static CouponModule getInstance() {
        // With no module constructed yet, this asks the app component for its fifth feature. The
        // value returned is whatever instance holds afterwards, which stays null unless that call
        // created a CouponModule.
        if (instance == null) {
            TorlaNixApp.appComponent.getFifthFeature();
        }
        return instance;
    }

    @Override
    public void init(Application application) {
        // Throws ClassCastException when the host Application does not implement FeatureProvider.
        FeatureProvider provider = (FeatureProvider) application;
        this.application = provider;
        ModuleConfig config = this.application.getFourthFeature().getConfig();
        // Each init builds a new component from a fresh AppModule and the config, replacing any
        // earlier one.
        component = new DaggerAppComponent(new AppModule(), config);
    }

    /**
     * Rebuilds the app's cookie header, which the plugin's web page (CouponSelectStoreFragment) sends.
     */
    @Override
    public @NonNull Initializer getInitializer() {
        return new AppInitCallback(TorlaNixApp.instance);
    }

    @Override
    public String getPluginName() {
        // This reports the list feature's class name, while getPluginClass returns
        // CouponSelectStoreFragment; the two classes differ.
        return CouponFeature.class.getName();
    }

    @Override
    public @NonNull Class getPluginClass() {
        return CouponSelectStoreFragment.class;
    }


    @Override
    public @NonNull CouponRepository getRepository() {
        return CouponRules.INSTANCE;
    }
}
