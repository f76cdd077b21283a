package com.torlanix.data.model.promotion.basket.item;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion basket as sent to be calculated (Gson): the promotion, the shop and the basket's sale pages.
 */
public class CalculateBasketItem {
    @SerializedName("TelreMex")
    private java.util.List<BasicBasketTelreMex> telreMex = new java.util.ArrayList<>();

    private int promotionId;

    private int shopId;
}
