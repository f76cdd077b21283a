/*
 * Turns a shop-pay shipping response into ShopPayShippingData for an ActionCallback. A reply whose
 * code matches API0001 passes its own data on. Any other code, or a stream error, produces data
 * built from two empty lists, so callers get an empty result instead of nothing.
 */
package app.shoppingcart.activityhelpers;

import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode;

import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.shoppingcart.callbacks.ActionCallback;

import java.util.ArrayList;

public class ShopPayShippingSubscriber extends SafeSubscriber<ShopPayShippingReturnCode> {

    public final ShoppingCartBaseActivity view;
    public final ActionCallback callback;

    public ShopPayShippingSubscriber(ShoppingCartBaseActivity view, ActionCallback callback) {
        super();
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            // With a null callback the error is dropped silently.
            ShopPayShippingData data = new ShopPayShippingData(new ArrayList<>(), new ArrayList<>());
            callback.onShippingDataLoaded(data);
        }
    }

    @Override
    public void onNext(ShopPayShippingReturnCode returnCode) {
        // The code is compared against the enum name with equalsIgnoreCase, so "api0001" matches.
        // A null return code does not match and goes to the empty-data branch.
        if (callback != null && ApiCode.API0001.name().equalsIgnoreCase(returnCode.getReturnCode())) {
            callback.onShippingDataLoaded(returnCode.getData());
        } else {
            ShopPayShippingData data = new ShopPayShippingData(new ArrayList<>(), new ArrayList<>());
            callback.onShippingDataLoaded(data);
        }
    }
}
