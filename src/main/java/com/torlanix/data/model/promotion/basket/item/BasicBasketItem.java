package com.torlanix.data.model.promotion.basket.item;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;

/**
 * BasicBasketItem as the server sends it (Gson).
 */
public class BasicBasketItem {
    @SerializedName("TelreMex")
    private TelreMex telreMex;

    public TelreMex getTelreMex() {
        return telreMex;
    }

    private String promotionId;

    public void setPromotionId(String value) {
        this.promotionId = value;
    }

    private String shopId;

    public void setShopId(String value) {
        this.shopId = value;
    }

}
