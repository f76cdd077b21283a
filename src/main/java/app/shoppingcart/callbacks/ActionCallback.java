package app.shoppingcart.callbacks;

import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;

/** Receives the shop's pay and shipping type display settings once they are loaded. */
public interface ActionCallback {
    void onShippingDataLoaded(ShopPayShippingData shopPayShippingData);
}
