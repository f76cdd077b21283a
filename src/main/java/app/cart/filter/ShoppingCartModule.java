/*
 * Keeps the shopping cart module as a process-wide singleton and, once initialized, exposes its
 * cart view through a PromotionStore built from a CheckoutCartEditor and a ShoppingCartActionImpl.
 */
package app.cart.filter;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.TorlaNixApp;
import app.module.api.config.CartCallbacks;
import app.module.api.config.ConfigurableModuleInitializer;
import app.module.api.config.ShoppingCartView;
import app.shoppingcart.pricing.PromotionSource;
import app.shoppingcart.pricing.PromotionStore;
import dagger.internal.Preconditions;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

public class ShoppingCartModule implements ConfigurableModuleInitializer {

    public static ShoppingCartModule instance;
    public PromotionSource component;

    public static ShoppingCartModule getInstance() {
        // If getSixthFeature does not construct a module, instance stays null and null is returned
        // to the caller.
        if (instance == null) {
            // The module's constructor sets the instance
            TorlaNixApp.appComponent.getSixthFeature();
        }
        return instance;
    }

    /**
     * Each construction replaces the shared instance, so the module built last is the one
     * getInstance returns.
     */
    public ShoppingCartModule() {
        instance = this;
    }

    @Override
    public void initialize(Application application) {
        final CheckoutCartEditor shoppingCartView = new CheckoutCartEditor();
        final ShoppingCartActionImpl cartCallbacks = new ShoppingCartActionImpl();

        Preconditions.checkBuilderRequirement(shoppingCartView, ShoppingCartView.class);
        Preconditions.checkBuilderRequirement(cartCallbacks, CartCallbacks.class);

        this.component = new PromotionStore(
                shoppingCartView,
                cartCallbacks,
                null
        );
    }

    @Override
    public String getName() {
        return ShoppingCartActivity.class.getName();
    }

    @NonNull
    @Override
    public ShoppingCartView getConfig() {
        // Valid only after initialize: before it runs, component is null and reading apiClient
        // throws a NullPointerException.
        return ((PromotionStore) component).apiClient;
    }

}
