package app.promotion.basket;

import com.torlanix.data.model.promotion.basket.item.BasicBasketItem;

import app.api.JsonUtils;

/**
 * Request body for a basket: the promotion and shop ids are set at construction and serialised
 * with Gson.
 */
public class BasketItemRequest {

    public BasicBasketItem item;

    public boolean selected = false;

    public BasketItemRequest(int promotionId, int shopId) {
        item = new BasicBasketItem();
        item.setPromotionId(promotionId);
        item.setShopId(shopId);
    }

    public String toJson() {
        return JsonUtils.gson.toJson(item);
    }

}
