/*
 * Holds one basket line: the sale page id, SKU id and property, title, price as a BigDecimal and
 * quantity. Each field has a getter and a setter, so code can build lines as well as read them.
 */
package com.torlanix.data.model.promotion.basket.item;

import com.google.gson.annotations.SerializedName;

/**
 * BasicBasketTelreMex as the server sends it (Gson).
 */
public class BasicBasketTelreMex {
    /**
     * BigDecimal keeps the price exact as sent, with no floating-point rounding.
     */
    @SerializedName("Price")
    private java.math.BigDecimal price;

    /**
     * Zero when the key is absent.
     */
    @SerializedName("Qty")
    private int qty;

    /**
     * Stored as a long here, while the SKU id is an int.
     */
    @SerializedName("SalePageId")
    private long salePageId;

    @SerializedName("SaleProductSKUId")
    private int saleProductSKUId;

    @SerializedName("SkuProperty")
    private String skuProperty;

    @SerializedName("Title")
    private String title;

    public java.math.BigDecimal getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public long getSalePageId() {
        return salePageId;
    }

    public int getSaleProductSKUId() {
        return saleProductSKUId;
    }

    public String getSkuProperty() {
        return skuProperty;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(java.math.BigDecimal value) {
        this.price = value;
    }

    public void setQty(int value) {
        this.qty = value;
    }

    public void setSalePageId(long value) {
        this.salePageId = value;
    }

    /**
     * Has no SerializedName, so Gson reads and writes it under the field name salePageImageUrl.
     */
    private String salePageImageUrl;

    public String getSalePageImageUrl() {
        return salePageImageUrl;
    }

    public void setSalePageImageUrl(String value) {
        this.salePageImageUrl = value;
    }

    public void setSaleProductSKUId(int value) {
        this.saleProductSKUId = value;
    }

    public void setSkuProperty(String value) {
        this.skuProperty = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

}
