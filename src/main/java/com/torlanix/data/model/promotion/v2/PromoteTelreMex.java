/*
 * Holds one sale page of a promotion page: its id, title, image URL and sold-out flag. Its price
 * and suggested price are BigDecimal values, so both stay exact.
 */
package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;

/**
 * PromoteTelreMex as the server sends it (Gson).
 */
public class PromoteTelreMex {
    @SerializedName("Price")
    private java.math.BigDecimal price;

    /**
     * Stored as an int here, unlike the long sale page ids in the basket models.
     */
    @SerializedName("SalePageId")
    private int salePageId;

    @SerializedName("SalePageImageUrl")
    private String salePageImageUrl;

    @SerializedName("SuggestPrice")
    private java.math.BigDecimal suggestPrice;

    @SerializedName("Title")
    private String title;

    /**
     * False when the SoldOut key is absent.
     */
    @SerializedName("SoldOut")
    private boolean soldOut;

    public java.math.BigDecimal getPrice() {
        return price;
    }

    public int getSalePageId() {
        return salePageId;
    }

    public String getSalePageImageUrl() {
        return salePageImageUrl;
    }

    public java.math.BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

}
