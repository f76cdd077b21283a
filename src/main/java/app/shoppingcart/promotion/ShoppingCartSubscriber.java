/*
 * Handles a cart response delivered as a JSON string. It passes the raw text to the fragment's
 * data source, parses it into a ShoppingCartV4 stored on the fragment, and then notifies the
 * callback if one was given.
 */
package app.shoppingcart.promotion;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import app.api.ApiUrls;
import app.module.api.config.CartDataListener;
import app.rx.SafeSubscriber;

public class ShoppingCartSubscriber extends SafeSubscriber {
    public final ShoppingCartFragment fragment;
    public final CartDataListener callback;

    public ShoppingCartSubscriber(ShoppingCartFragment fragment, CartDataListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        // The emitted value must be a String; anything else makes this cast throw
        // ClassCastException.
        String json = (String) o;
        this.fragment.dataSource.showMessage(json);
        JsonElement element = new JsonParser().parse(json);
        // The fragment's cart is replaced before the callback runs, so code in the callback that
        // reads fragment.cart sees the new cart.
        this.fragment.cart = ApiUrls.gson.fromJson(element, ShoppingCartV4.class);
        if (this.callback != null) {
            this.callback.onCartLoaded(this.fragment.cart);
        }
    }
}
