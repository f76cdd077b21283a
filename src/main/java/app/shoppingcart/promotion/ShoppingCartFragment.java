/*
 * Base fragment that holds the cart data source and the last parsed cart for the promotion screen.
 * On attach it takes the api client from the ShoppingCartModule component, which must be a
 * PromotionStore or the cast throws. ShoppingCartSubscriber later writes the cart field.
 * Subscriptions in the holder are cleared on every stop.
 */
package app.shoppingcart.promotion;

import android.content.Context;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import app.cart.filter.ShoppingCartModule;
import app.shoppingcart.pricing.PromotionStore;
import app.module.api.config.ShoppingCartView;
import app.rx.DisposableHolder;
import app.ui.BaseFragment;

@Deprecated
public class ShoppingCartFragment extends BaseFragment {
    public DisposableHolder subscriptions = new DisposableHolder();
    public ShoppingCartView dataSource;
    public ShoppingCartV4 cart;

    @Override
    public void onAttach(Context context) {
        ShoppingCartModule shoppingCartModule = ShoppingCartModule.getInstance();
        PromotionStore mPromotionShoppingCartComponent = (PromotionStore) shoppingCartModule.component;
        dataSource = mPromotionShoppingCartComponent.apiClient;
        super.onAttach(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the current subscriptions but keeps the container usable, so requests
        // started later can still be added.
        this.subscriptions.compositeDisposable.clear();
    }
}
