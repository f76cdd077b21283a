/*
 * Wraps a BasicBasketItem that the constructor fills with promotion and shop ids, and serialises
 * it with the shared Gson instance.
 */
package app.promotion.basket;

import com.torlanix.data.model.promotion.basket.item.BasicBasketItem;

import app.api.ApiUrls;

public class BasketItemRequest {

    public BasicBasketItem basketItem;

    public boolean selected = false;

    public BasketItemRequest(int promotionId, int shopId) {
        basketItem = new BasicBasketItem();
        basketItem.setPromotionId(promotionId);
        basketItem.setShopId(shopId);
    }

    /**
     * Only basketItem is serialised, so the selected flag never appears in the JSON.
     */
    public String toJson() {
        return ApiUrls.gson.toJson(basketItem);
    }

}
