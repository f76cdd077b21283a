package com.torlanix.data.model.promotion.basket.item;

import com.google.gson.annotations.SerializedName;

/**
 * BasicBasketItem as the server sends it (Gson).
 */
public class BasicBasketItem {
    @SerializedName("TelreMex")
    private java.util.List<BasicBasketTelreMex> telreMex;

    public java.util.List<BasicBasketTelreMex> getTelreMex() {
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
