/*
 * Holds a basket's sale pages under TelreMex, plus a promotion id and a shop id that code sets.
 */
package com.torlanix.data.model.promotion.basket.item;

import com.google.gson.annotations.SerializedName;

/**
 * BasicBasketItem as the server sends it (Gson).
 */
public class BasicBasketItem {
    /**
     * An absent TelreMex key leaves this empty list in place, so the getter does not return null
     * in that case.
     */
    @SerializedName("TelreMex")
    private java.util.List<BasicBasketTelreMex> telreMex = new java.util.ArrayList<>();

    public java.util.List<BasicBasketTelreMex> getTelreMex() {
        return telreMex;
    }

    /**
     * Has no SerializedName, so Gson uses the field name as its key.
     */
    private int promotionId;

    public void setPromotionId(int value) {
        this.promotionId = value;
    }

    private int shopId;

    public void setShopId(int value) {
        this.shopId = value;
    }

}
