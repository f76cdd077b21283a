/*
 * Sets the activity's cartLoaded flag when the cart arrives, then calls
 * ShoppingCartActivity.showDaldeNexIfReady with the activity. The ShoppingCartV4 payload itself is
 * not passed along.
 */
package app.shoppingcart.activityhelpers;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import app.module.api.config.CartDataListener;

public class ShoppingCartRefreshCallback implements CartDataListener {

    public final ShoppingCartActivity activity;

    public ShoppingCartRefreshCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartLoaded(ShoppingCartV4 payload) {
        activity.cartLoaded = true;
        ShoppingCartActivity.showDaldeNexIfReady(activity);
    }
}
