/*
 * Turns each basket item into one add-to-cart request. apply first reports the item's sale page id
 * to onBuyNow when a callback exists. It then returns the Flowable of return codes that
 * ShoppingCartApiClient.addToCart gives for the configured shop, sale page, SKU and quantity.
 */
package app.promotion.basket;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;

import app.settings.AppConfig;
import app.api.client.ShoppingCartApiClient;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class AddToCartMapper implements Function<BasicBasketTelreMex, Flowable<ReturnCode>> {
    public final BasketRequestHolder basketContext;

    public final BasketCallback callback;

    public AddToCartMapper(BasketRequestHolder basketContext, BasketCallback callback) {
        this.basketContext = basketContext;
        this.callback = callback;
    }

    @Override
    public Flowable<ReturnCode> apply(@NonNull BasicBasketTelreMex item) throws Exception {
        if (callback != null) {
            callback.onBuyNow(item.getSalePageId());
        }

        // The trailing empty string and 0 are passed unchanged for every item.
        return ShoppingCartApiClient.addToCart(AppConfig.INSTANCE.getShopId(), item.getSalePageId(), item.getSaleProductSKUId(), item.getQty(), "", 0);
    }
}
