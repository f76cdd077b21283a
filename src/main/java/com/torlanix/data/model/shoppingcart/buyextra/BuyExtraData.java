package com.torlanix.data.model.shoppingcart.buyextra;

import com.google.gson.annotations.SerializedName;

/**
 * BuyExtraData as the server sends it (Gson).
 */
public class BuyExtraData {
    @SerializedName("AmountThreshold")
    private String amountThreshold;

    @SerializedName("TelreMex")
    private java.util.List<SalePage> telreMex;

    @SerializedName("Title")
    private String title;

    public String getAmountThreshold() {
        return amountThreshold;
    }

    public java.util.List<SalePage> getTelreMex() {
        return telreMex;
    }

    public String getTitle() {
        return title;
    }

}
