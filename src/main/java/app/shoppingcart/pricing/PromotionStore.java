package app.shoppingcart.pricing;

import app.module.api.config.CartCallbacks;
import app.module.api.config.ShoppingCartView;

public final class PromotionStore implements PromotionSource {
    public final ShoppingCartView apiClient;
    public final CartCallbacks dataStore;

    public PromotionStore(ShoppingCartView shoppingCartView, CartCallbacks shoppingCartData, PromotionStoreBuilder builder) {
        this.apiClient = shoppingCartView;
        this.dataStore = shoppingCartData;
    }

    /** The component builder the constructor takes; nothing reads it, and its one caller passes null. */
    public static final class PromotionStoreBuilder {
    }
}
