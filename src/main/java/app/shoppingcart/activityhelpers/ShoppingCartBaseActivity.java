/*
 * Base for shopping cart activities that implements ShoppingCartContract. In onCreate it takes the
 * cart view and callback objects from the ShoppingCartModule's PromotionStore, and builds two
 * buy-extra presenters that share one StoreIdProvider. Each request is added to one
 * DisposableHolder, which is cleared when the activity stops or clearDisposables is called.
 * fetchCartData calls the calculate endpoint with the stored coupon code, while requestCart hands
 * loading to the cart manager together with the same holder.
 */
package app.shoppingcart.activityhelpers;

import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import app.api.ApiUrls;
import app.api.client.ShoppingCartApiClient;
import app.cart.filter.ShoppingCartModule;
import app.module.api.config.CartCallbacks;
import app.module.api.config.CartDataListener;
import app.module.api.config.ShoppingCartView;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.shoppingcart.buyextra.BuyExtraComponent2;
import app.shoppingcart.buyextra.BuyExtraListenerManager;
import app.shoppingcart.buyextra.BuyExtraPresenter;
import app.shoppingcart.buyextra.StoreIdProvider;
import app.shoppingcart.callbacks.CartListener;
import app.shoppingcart.callbacks.ErrorListener;
import app.shoppingcart.pricing.PromotionStore;
import app.store.ActionBarActivity;

import io.reactivex.disposables.Disposable;

public abstract class ShoppingCartBaseActivity extends ActionBarActivity implements ShoppingCartContract, CartListener {

    /**
     * This holder is shared with the StoreIdProvider and with cartManager.onStart, so clearing it
     * disposes anything they added to it as well.
     */
    public DisposableHolder disposables = new DisposableHolder();
    public BuyExtraComponent2 cartSyncPresenter;
    public BuyExtraPresenter cartPresenter;
    public CartCallbacks cartManager;
    public ShoppingCartView cartStorage;

    @Override
    public DisposableHolder getDisposables() {
        return disposables;
    }

    @Override
    public void requestCart(CartDataListener listener) {
        cartManager.onStart(this, disposables, listener);
    }

    @Override
    public void clearDisposables() {
        // Unlike dispose, clear leaves the composite usable, so new requests can still be added
        // after this call.
        disposables.compositeDisposable.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The module component is cast to PromotionStore, so any other component type throws
        // ClassCastException here.
        PromotionStore promoStore = (PromotionStore) ShoppingCartModule.getInstance().component;
        cartStorage = promoStore.apiClient;
        cartManager = promoStore.dataStore;
        // cartStorage and cartManager are both assigned before super.onCreate runs.
        super.onCreate(savedInstanceState);
        // The value from getShopId is passed in as the store id, matching
        // ShoppingCartBaseFragment.getShopId.
        StoreIdProvider isStore = new StoreIdProvider(disposables, AppConfig.INSTANCE.getShopId());
        cartPresenter = new BuyExtraPresenter(this, isStore, new BuyExtraListenerManager());
        cartSyncPresenter = new BuyExtraComponent2(this, isStore, new BuyExtraListenerManager());
    }

    @Override
    public void onStop() {
        // Pending cart requests are dropped on every stop, so no listener fires while the activity
        // is hidden. Data has to be requested again after a restart.
        disposables.compositeDisposable.clear();
        super.onStop();
    }

    @Override
    public void fetchCartData(CartDataListener listener, ErrorListener errorListener) {
        String couponCode = cartStorage.getCouponCode();
        Disposable disposable = ShoppingCartApiClient.getService().calculateShoppingCart(couponCode, AppConfig.INSTANCE.getRedirectUrl()).subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                // The error listener is called without a null check, unlike the cart listener in
                // onNext.
                errorListener.onError();
            }

            @Override
            public void onNext(String payload) {
                cartStorage.showMessage(payload);
                // The payload is parsed into a JsonElement first and then mapped with the shared
                // Gson, so malformed JSON throws here before any listener is called.
                JsonElement element = new JsonParser().parse(payload);
                // With a null listener the message is still shown and the JSON still parsed; only
                // the callback is skipped.
                if (listener != null) {
                    listener.onCartLoaded(ApiUrls.gson.fromJson(element, ShoppingCartV4.class));
                }
            }
        });
        // Adding the subscription to the composite is what lets onStop and clearDisposables cancel
        // this request.
        disposables.compositeDisposable.add(disposable);
    }

    @Override
    public BuyExtraPresenter getCartPresenter() {
        return cartPresenter;
    }

    @Override
    public BuyExtraComponent2 getCartSyncPresenter() {
        return cartSyncPresenter;
    }
}
