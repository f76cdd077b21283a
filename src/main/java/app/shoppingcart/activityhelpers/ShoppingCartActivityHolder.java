package app.shoppingcart.activityhelpers;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import app.module.api.config.CartFlagListener;

/**
 * Holds the cart activity so dialog listeners can reach it.
 */
public class ShoppingCartActivityHolder implements CartFlagListener {

    public final ShoppingCartActivity activity;

    public ShoppingCartActivityHolder(ShoppingCartActivity activity) {
        this.activity = activity;
    }
}
