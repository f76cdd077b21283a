package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SellingQty;

/**
 * SalePageGiftList as the server sends it (Gson).
 */
public class SalePageGiftList {
    @SerializedName("SellingQty")
    private SellingQty sellingQty;

    @SerializedName("Title")
    private String title;

    public SellingQty getSellingQty() {
        return sellingQty;
    }

    public String getTitle() {
        return title;
    }

}
