/*
 * Lists what a cart screen exposes to its helpers: access to its DisposableHolder and a way to
 * clear it, two ways to load the cart, and the two buy-extra presenters.
 */
package app.shoppingcart.activityhelpers;

import app.module.api.config.CartDataListener;
import app.rx.DisposableHolder;
import app.shoppingcart.buyextra.BuyExtraComponent2;
import app.shoppingcart.buyextra.BuyExtraPresenter;
import app.shoppingcart.callbacks.ErrorListener;

public interface ShoppingCartContract {
    DisposableHolder getDisposables();
    void requestCart(CartDataListener listener);
    void clearDisposables();
    void fetchCartData(CartDataListener listener, ErrorListener errorListener);
    BuyExtraPresenter getCartPresenter();
    BuyExtraComponent2 getCartSyncPresenter();
}
