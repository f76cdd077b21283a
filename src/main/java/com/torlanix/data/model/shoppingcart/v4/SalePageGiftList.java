/*
 * Holds a gift entry's title and selling quantity; a missing quantity reads as 0 because the field
 * is a primitive int.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * SalePageGiftList as the server sends it (Gson).
 */
public class SalePageGiftList {
    @SerializedName("SellingQty")
    private int sellingQty;

    @SerializedName("Title")
    private String title;

    public int getSellingQty() {
        return sellingQty;
    }

    public String getTitle() {
        return title;
    }

}
